/* Stand-in for Gson's TypeToken (shrunk name e.d.e.d0.a): b is the type its subclass names. */
package e.d.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;

    protected a() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
