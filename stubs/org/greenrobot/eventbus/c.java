/* Stand-in (stubs/) for greenrobot EventBus's bus under the obfuscated name the app uses; a small working bus. */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class c {

    private static final String TAG = "EventBus";

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    /** The default bus (EventBus.getDefault()). */
    public static c a() {
        return EventBus.getDefault();
    }

    /** Registers every public @n method with one parameter; sticky ones get matching sticky events now. */
    public void a(Object subscriber) {
        List<Object> sticky;
        synchronized (stickyEvents) {
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Method method : subscriber.getClass().getMethods()) {
            n mark = method.getAnnotation(n.class);
            if (mark == null || method.getParameterTypes().length != 1) {
                continue;
            }
            method.setAccessible(true);
            Subscription subscription = new Subscription(subscriber, method, mark.a());
            subscriptions.add(subscription);
            if (mark.b()) {
                for (Object event : sticky) {
                    if (subscription.accepts(event)) {
                        deliver(subscription, event);
                    }
                }
            }
        }
    }

    /** Removes all methods of the subscriber. */
    public void c(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscription.active = false;
                subscriptions.remove(subscription);
            }
        }
    }

    /** Delivers the event to every registered method whose parameter type accepts it. */
    public void d(Object event) {
        for (Subscription subscription : subscriptions) {
            if (subscription.accepts(event)) {
                deliver(subscription, event);
            }
        }
    }

    /** Remembers the event as the sticky one of its class, then posts it. */
    public void f(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        d(event);
    }

    private void deliver(final Subscription subscription, final Object event) {
        if (subscription.mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invoke(subscription, event);
                }
            });
        } else {
            invoke(subscription, event);
        }
    }

    /** As in EventBus, an exception thrown by a subscriber is logged, not passed to the poster. */
    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.mode = mode;
        }

        boolean accepts(Object event) {
            return method.getParameterTypes()[0].isAssignableFrom(event.getClass());
        }
    }
}
