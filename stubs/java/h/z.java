/* Stand-in for OkHttp's Interceptor (shrunk name h.z). */
package h;

import java.io.IOException;

public interface z {
    k0 a(a chain) throws IOException;

    /** The chain an interceptor proceeds through; h.o0.h.f_2 is the one the client makes. */
    interface a {
    }
}
