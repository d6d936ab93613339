/*
 * Keeps one process-wide AppRegistry, created on demand from a Context. Its app lookups return
 * fixed values: getOptions returns null, registerApp does nothing, and getAppNames returns an
 * empty set.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class AppRegistry {
    /**
     * Holds at most one instance, and compareAndSet keeps the first one stored.
     */
    private static final AtomicReference<AppRegistry> a = new AtomicReference<>();

    /**
     * The context is accepted but not stored, so the registry holds no reference to it.
     */
    private AppRegistry(Context context) {
    }

    /**
     * Returns null until a(Context) has been called.
     */
    @Nullable
    public static AppRegistry a() {
        return a.get();
    }

    public static AppRegistry a(Context context) {
        // Only the first call stores its instance; later calls build a new registry, discard it, and
        // return the stored one.
        a.compareAndSet(null, new AppRegistry(context));
        return a.get();
    }

    public static FirebaseOptions getOptions(@NonNull String name) {
        return null;
    }

    public static void registerApp(@NonNull FirebaseApp app) {
    }

    public static Set<String> getAppNames() {
        // Collections.emptySet is immutable, so callers cannot add names to the returned set.
        return Collections.emptySet();
    }
}
