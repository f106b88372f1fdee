/* Stand-in for Firebase's anonymous sign-in request (shrunk name e.d.b.a.h.g.th). */
package e.d.b.a.h.g;

import e.d.d.p.g0.j0;

import java.util.UUID;

public class th extends oj {
    public final String tenantId;

    public th(String tenantId) {
        this.tenantId = tenantId;
    }

    /** A new anonymous user. */
    @Override
    public j0 a() {
        return new j0(UUID.randomUUID().toString(), true, true);
    }
}
