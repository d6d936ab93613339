/* Stand-in (stubs/) for the Facebook SDK's GraphResponse under the obfuscated name the app uses. */
package com.facebook;

import org.json.JSONObject;

public class bm {
    private final JSONObject jsonObject;

    bm(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The response object, or null on error. */
    public final JSONObject b() {
        return jsonObject;
    }
}
