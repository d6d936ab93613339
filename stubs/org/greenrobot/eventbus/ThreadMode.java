/* Stand-in (stubs/) for greenrobot EventBus's ThreadMode; the small bus in org.greenrobot.eventbus.c reads it. */
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** Delivered on the posting thread. */
    POSTING,
    /** Delivered on the main looper. */
    MAIN
}
