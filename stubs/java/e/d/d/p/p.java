/* Stand-in for FirebaseUser (shrunk name e.d.d.p.p): g() tells whether it is anonymous. */
package e.d.d.p;

public abstract class p {
    public abstract boolean g();
}
