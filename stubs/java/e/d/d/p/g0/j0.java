/* Stand-in for Firebase's user (shrunk name e.d.d.p.g0.j0): uid a, q whether it is new. */
package e.d.d.p.g0;

import e.d.d.p.p;

public class j0 extends p {
    public final String a;
    public final boolean anonymous;
    public boolean q;

    public j0(String uid, boolean anonymous, boolean isNew) {
        this.a = uid;
        this.anonymous = anonymous;
        this.q = isNew;
    }

    @Override
    public boolean g() {
        return anonymous;
    }
}
