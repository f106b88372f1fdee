/* Stand-in for Retrofit's annotation (shrunk name k.j0.m): POST with the path relative to the base url. */
package k.j0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m {
    String value();
}
