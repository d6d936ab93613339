/* Stand-in (stubs/) for android-async-http's RequestParams under the obfuscated name the app uses; hands on to com.loopj.android.http. */
package com.b.a.a;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class y extends RequestParams {

    /** put(key, value). */
    public void a(String key, String value) {
        put(key, value);
    }

    /** put(key, value). */
    public void a(String key, int value) {
        put(key, value);
    }

    /** put(key, file). */
    public void a(String key, File file) throws FileNotFoundException {
        put(key, file);
    }
}
