/* Stand-in for OkHttp's RequestBody (shrunk name h.i0): content type a, bytes b. */
package h;

public class i0 {
    public final String a;
    public final byte[] b;

    public i0(String contentType, byte[] content) {
        this.a = contentType;
        this.b = content;
    }
}
