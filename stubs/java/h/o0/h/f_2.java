/*
 * Stand-in for OkHttp's RealInterceptorChain (shrunk name h.o0.h.f_2): e_4 is the request, b the
 * client, c the index of the next interceptor. b(request, client, index) proceeds.
 */
package h.o0.h;

import h.c0;
import h.f0;
import h.k0;
import h.z;

import java.io.IOException;

public class f_2 implements z.a {
    public final f0 e_4;
    public final c0 b;
    public final int c;

    public f_2(f0 request, c0 client, int index) {
        this.e_4 = request;
        this.b = client;
        this.c = index;
    }

    public k0 b(f0 request, c0 client, int index) throws IOException {
        if (index < client.d.size()) {
            return client.d.get(index).a(new f_2(request, client, index + 1));
        }
        return client.network(request);
    }
}
