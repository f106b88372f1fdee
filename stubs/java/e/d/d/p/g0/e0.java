/* Stand-in for Firebase's AuthResult (shrunk name e.d.d.p.g0.e0): a is the signed-in user. */
package e.d.d.p.g0;

public class e0 {
    public final j0 a;

    public e0(j0 user) {
        this.a = user;
    }
}
