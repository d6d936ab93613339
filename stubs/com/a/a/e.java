/* Stand-in (stubs/) for fastjson's JSONObject under the obfuscated name the app uses; hands on to com.alibaba.fastjson. */
package com.a.a;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class e extends JSONObject {

    e(JSONObject parsed) {
        super(parsed.getInnerMap());
    }

    /** JSON.parseObject(text); null where fastjson gives null (e.g. empty text). */
    public static e b(String text) {
        JSONObject parsed = JSON.parseObject(text);
        return parsed == null ? null : new e(parsed);
    }

    /** getString(key). */
    public String w(String key) {
        return getString(key);
    }

    /** getInteger(key). */
    public Integer m(String key) {
        return getInteger(key);
    }

    /** getJSONArray(key). */
    public b_2 e(String key) {
        JSONArray array = getJSONArray(key);
        return array == null ? null : new b_2(array);
    }
}
