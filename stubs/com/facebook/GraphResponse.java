/* Stand-in (stubs/) for the Facebook SDK's GraphResponse. */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The response object, or null on error. */
    public final JSONObject getJSONObject() {
        return jsonObject;
    }
}
