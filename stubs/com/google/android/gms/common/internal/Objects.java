/* Stand-in (stubs/) for play-services' internal Objects helper. */
package com.google.android.gms.common.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class Objects {

    private Objects() {
    }

    /**
     * Null-safe equality.
     */
    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Starts a to-string helper for instance.
     */
    @NonNull
    public static ToStringHelper toStringHelper(@NonNull Object instance) {
        return new ToStringHelper(instance);
    }

    /**
     * Collects name=value pairs; toString() gives ClassSimpleName{name=value, ...}.
     */
    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> pairs = new ArrayList<>();

        private ToStringHelper(Object instance) {
            this.instance = instance;
        }

        @NonNull
        public final ToStringHelper add(@NonNull String name, @Nullable Object value) {
            // A null name is written as "null" here, while the library's add rejects a null name.
            this.pairs.add(name + "=" + value);
            return this;
        }

        @Override
        public final String toString() {
            return this.instance.getClass().getSimpleName() + "{" + String.join(", ", this.pairs) + "}";
        }
    }
}
