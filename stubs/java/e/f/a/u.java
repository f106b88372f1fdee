/* Stand-in for Picasso (shrunk name e.f.a.u): d() is the shared instance, e(url) a request. */
package e.f.a;

public class u {
    static final u instance = new u();

    public static u d() {
        return instance;
    }

    public y e(String url) {
        return new y(url);
    }
}
