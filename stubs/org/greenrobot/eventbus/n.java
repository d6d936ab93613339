/* Stand-in (stubs/) for greenrobot EventBus's @Subscribe under the obfuscated name the app uses; read by org.greenrobot.eventbus.c. */
package org.greenrobot.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface n {

    /** Thread the method is called on. */
    ThreadMode a() default ThreadMode.POSTING;

    /** Also receives the last sticky event of its type on register. */
    boolean b() default false;
}
