/* Stand-in for a Firebase auth API request (shrunk name e.d.b.a.h.g.oj). */
package e.d.b.a.h.g;

import e.d.d.h_2;
import e.d.d.p.g0.j0;
import e.d.d.p.x0;

public abstract class oj {
    public h_2 app;
    public x0 callback;

    public oj b(h_2 app) {
        this.app = app;
        return this;
    }

    public oj d(x0 callback) {
        this.callback = callback;
        return this;
    }

    /** Carries the request out and answers the user it signed in. */
    public abstract j0 a();
}
