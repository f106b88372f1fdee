/* Stand-in for OkHttp's Request (shrunk name h.f0): url a, method b, headers c, body d. */
package h;

import java.util.LinkedHashMap;
import java.util.Map;

public class f0 {
    public final String a;
    public final String b;
    public final Map<String, String> c;
    public final i0 d;

    public f0(String url, String method, Map<String, String> headers, i0 body) {
        this.a = url;
        this.b = method;
        this.c = new LinkedHashMap<>(headers);
        this.d = body;
    }

    /** Request.Builder: starts from a request, d(method, body) sets both, a() builds. */
    public static class a {
        public String url, method;
        public Map<String, String> headers;
        public i0 body;

        public a(f0 request) {
            url = request.a;
            method = request.b;
            headers = request.c;
            body = request.d;
        }

        public a d(String method, i0 body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public f0 a() {
            return new f0(url, method, headers, body);
        }
    }
}
