package com.google.firebase.e;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.b_2;
import com.google.firebase.i;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class d {
    /**
     * Holds at most one instance, and compareAndSet keeps the first one stored.
     */
    private static final AtomicReference<d> a = new AtomicReference<>();

    private d(Context context) {
    }

    /**
     * Returns null until a(Context) has been called.
     */
    @Nullable
    public static d a() {
        return a.get();
    }

    public static d a(Context context) {
        // Only the first call stores its instance; later calls build a new d, discard it, and
        // return the stored one.
        a.compareAndSet(null, new d(context));
        return a.get();
    }

    public static i a(@NonNull String name) {
        return null;
    }

    public static void a(@NonNull b_2 app) {
    }

    public static Set<String> b() {
        return Collections.emptySet();
    }
}
