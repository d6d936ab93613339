/* Stand-in (stubs/) for greenrobot EventBus's EventBus class; the bus itself is org.greenrobot.eventbus.c. */
package org.greenrobot.eventbus;

public class EventBus extends c {

    private static final EventBus DEFAULT = new EventBus();

    /** The one default bus, the same instance as c.a(). */
    public static EventBus getDefault() {
        return DEFAULT;
    }
}
