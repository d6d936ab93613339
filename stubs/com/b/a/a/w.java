/* Stand-in (stubs/) for android-async-http's RequestHandle under the obfuscated name the app uses; hands on to com.loopj.android.http. */
package com.b.a.a;

import com.loopj.android.http.RequestHandle;

public class w {

    private final RequestHandle handle;

    w(RequestHandle handle) {
        this.handle = handle;
    }

    /** cancel(mayInterruptIfRunning). */
    public boolean a(boolean mayInterruptIfRunning) {
        return handle.cancel(mayInterruptIfRunning);
    }

    /** Still running: neither finished nor cancelled. */
    public boolean a() {
        return !handle.isFinished() && !handle.isCancelled();
    }
}
