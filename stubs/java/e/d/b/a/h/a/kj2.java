/* Stand-in for Play services statics (shrunk name e.d.b.a.h.a.kj2). */
package e.d.b.a.h.a;

import e.d.b.a.l.i_2;

public class kj2 {
    /** A task already completed with the result. */
    public static i_2 t(Object result) {
        return new i_2(result);
    }
}
