/* Stand-in (stubs/) for fastjson's JSON facade under the obfuscated name the app uses; hands on to com.alibaba.fastjson. */
package com.a.a;

public abstract class a {

    /** JSON.parseObject(text). */
    public static e b(String text) {
        return e.b(text);
    }
}
