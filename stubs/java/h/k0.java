/* Stand-in for OkHttp's Response: the HTTP status a and the body b. */
package h;

public class k0 {
    public final int a;
    public final l0 b;

    public k0(int code, l0 body) {
        this.a = code;
        this.b = body;
    }
}
