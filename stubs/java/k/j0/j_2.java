/* Stand-in for Retrofit's annotation (shrunk name k.j0.j_2): Headers, each "Name: value". */
package k.j0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface j_2 {
    String[] value();
}
