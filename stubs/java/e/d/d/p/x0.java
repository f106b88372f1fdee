/* Stand-in for Firebase's sign-in result callback (shrunk name e.d.d.p.x0). */
package e.d.d.p;

import com.google.firebase.auth.FirebaseAuth;

import e.d.d.p.g0.j0;

public class x0 {
    public final FirebaseAuth auth;

    public x0(FirebaseAuth auth) {
        this.auth = auth;
    }

    /** Records the signed-in user as the current one. */
    public void a(j0 user) {
        auth.f = user;
        FirebaseAuth.preferences().edit().putString("uid", user.a).apply();
    }
}
