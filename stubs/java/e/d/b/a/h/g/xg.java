/* Stand-in for Firebase's auth API (shrunk name e.d.b.a.h.g.xg): a plain local sign-in. */
package e.d.b.a.h.g;

import e.d.b.a.h.a.kj2;
import e.d.b.a.l.i_2;
import e.d.d.p.g0.e0;
import e.d.d.p.g0.j0;

public class xg {
    /** Runs the request, hands its user to the request's callback, and answers a done task. */
    public i_2 b(oj request) {
        j0 user = request.a();
        request.callback.a(user);
        return kj2.t(new e0(user));
    }
}
