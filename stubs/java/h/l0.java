/* Stand-in for OkHttp's ResponseBody (shrunk name h.l0): the bytes the server answered. */
package h;

import java.nio.charset.StandardCharsets;

public class l0 {
    public final byte[] a;

    public l0(byte[] bytes) {
        this.a = bytes;
    }

    public String string() {
        return new String(a, StandardCharsets.UTF_8);
    }
}
