/* Stand-in (stubs/) for a play-services internal marker annotation under the obfuscated name the app uses. */
package com.google.android.gms.common.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface a_2 {
}
