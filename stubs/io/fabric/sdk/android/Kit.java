/* Stand-in (stubs/) for Fabric's Kit base class; kits are only recorded by io.fabric.sdk.android.Fabric. */
package io.fabric.sdk.android;

/**
 * Empty base type.
 */
public abstract class Kit {
}
