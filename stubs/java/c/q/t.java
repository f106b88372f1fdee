/* Stand-in for AndroidX Lifecycle's @OnLifecycleEvent (shrunk name c.q.t). */
package c.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
    g_2.a value();
}
