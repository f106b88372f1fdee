/* Stand-in for Retrofit's annotation (shrunk name k.j0.e_2): FormUrlEncoded, the body is the form of the @c_2 fields. */
package k.j0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e_2 {
}
