/* Stand-in for Retrofit's Response (shrunk name k.c0): b is the converted body, null if none. */
package k;

public class c0<T> {
    public final T b;

    public c0(T body) {
        this.b = body;
    }
}
