/* Stand-in (stubs/) for fastjson's JSONArray under the obfuscated name the app uses; hands on to com.alibaba.fastjson. */
package com.a.a;

import com.alibaba.fastjson.JSONArray;

public class b_2 extends JSONArray {

    b_2(JSONArray array) {
        super(array);
    }
}
