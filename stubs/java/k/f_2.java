/* Stand-in for Retrofit's Callback (shrunk name k.f_2): a on a response, b on a failure. */
package k;

public interface f_2<T> {
    void a(d_2<T> call, c0<T> response);

    void b(d_2<T> call, Throwable t);
}
