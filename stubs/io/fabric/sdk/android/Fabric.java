/* Stand-in (stubs/) for Fabric's entry point: records the kits started with it; nothing is sent anywhere. */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Records started kits for class lookup.
 */
public class Fabric {

    private static volatile Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits.clone();
    }

    /** Starts the given kits; they replace any recorded by an earlier call. */
    public static Fabric with(Context context, Kit... kits) {
        // Real Fabric ignores later calls; here each replaces kits.
        singleton = new Fabric(kits);
        return singleton;
    }

    /** The started kit of that class, or null when none was started. */
    public static <T extends Kit> T getKit(Class<T> kitClass) {
        Fabric fabric = singleton;
        if (fabric != null) {
            for (Kit kit : fabric.kits) {
                if (kitClass.isInstance(kit)) {
                    return kitClass.cast(kit);
                }
            }
        }
        return null;
    }
}
