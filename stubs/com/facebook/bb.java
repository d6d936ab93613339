/* Stand-in (stubs/) for the Facebook SDK's GraphRequest.GraphJSONArrayCallback under the obfuscated name the app uses. */
package com.facebook;

import org.json.JSONArray;

public interface bb {

    /** objects is null when the response is an error. */
    void a(JSONArray objects, bm response);
}
