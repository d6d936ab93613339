/*
 * Keeps one shared list of pending ApiRequestThread requests and decides, per mode, what happens
 * when a request of a class already in the list is enqueued. getInstance picks or rebuilds the
 * singleton for a mode, enqueue adds under the list lock, and the cancel methods cancel matching
 * requests and take them out. MODE_FIRST makes the manager exclusive with the FIRST policy, so a
 * second request of the same class is ignored while the first is pending; MODE_SECOND adds every
 * request.
 */
package com.yz.game.oversea.sdk.action.request;

import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.base.ApiRequestThread;

import java.util.ArrayList;

public class ActionManager {

    /**
     * Left null in MODE_SECOND; it is only read when exclusive is true, which that mode never
     * sets.
     */
    private QueuePolicy policy;
    private boolean exclusive;

    private final ArrayList<ApiRequestThread> actions;
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;

    /**
     * Static so getInstance can compare a requested mode with the current instance's mode; it
     * starts at 0, which is MODE_FIRST.
     */
    private static int mode;

    private static ActionManager instance;

    private ActionManager(int mode) {
        ActionManager.mode = mode;
        switch (mode) {
            case MODE_FIRST:
                this.exclusive = true;
                this.policy = QueuePolicy.FIRST;
                break;
            case MODE_SECOND:
                this.exclusive = false;
                break;
            default:
                break;
        }
        actions = new ArrayList<>();
    }

    public static ActionManager getInstance() {
        return getInstance(MODE_FIRST);
    }

    /**
     * A mode different from the last one builds a fresh instance with an empty list, and the old
     * instance is no longer returned. The same mode reuses the instance. Example: getInstance()
     * then getInstance(MODE_SECOND) give two distinct managers.
     */
    public static ActionManager getInstance(int mode) {
        if (ActionManager.mode != mode) {
            instance = new ActionManager(mode);
        } else {
            instance = instance != null ? instance : new ActionManager(mode);
        }
        return instance;
    }

    public void cancelByType(Class<?> action) {
        synchronized (actions) {
            // iterate over a copy, cancel() removes from the list
            for (ApiRequestThread c : new ArrayList<>(actions)) {
                if (c.getActionClass() != null && action.equals(c.getActionClass())) {
                    cancel(c);
                }
            }
        }
    }

    public void cancelAll(Action... actions) {
        for (Action action : actions) {
            cancelByType(action.getClass());
        }
    }

    public void clear() {
        synchronized (actions) {
            for (ApiRequestThread c : actions) {
                c.cancel();
            }
            actions.clear();
        }
    }

    /**
     * With FIRST this is true only when this very request is already listed; with LAST, only when
     * it is not. A non-exclusive manager always returns true.
     */
    public boolean canRun(ApiRequestThread action) {
        boolean canQueue = true;
        if (exclusive) {
            switch (policy) {
                case FIRST:
                    canQueue = actions.contains(action);
                    break;
                case LAST:
                    canQueue = !actions.contains(action);
                    break;
            }
        }
        return canQueue;
    }

    public void cancel(ApiRequestThread action) {
        action.cancel();
        remove(action);
    }

    public void remove(ApiRequestThread action) {
        actions.remove(action);
    }

    public void enqueue(ApiRequestThread action) {
        synchronized (actions) {
            boolean contains = false;
            // Only requests of exactly the same runtime class count, so requests of other classes
            // never block the new one.
            for (ApiRequestThread c : actions) {
                if (!c.getClass().equals(action.getClass())) {
                    continue;
                }

                if (exclusive) {
                    if (policy == QueuePolicy.LAST) {
                        cancel(c);
                    } else {
                        // Under FIRST the pending request wins, and the new one is dropped without
                        // being queued.
                        contains = true;
                        break;
                    }
                }
            }

            if (!contains) {
                actions.add(action);
            }
        }
    }
}
