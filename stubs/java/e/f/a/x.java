/* Stand-in for Picasso's Request (shrunk name e.f.a.x). */
package e.f.a;

public class x {
    /** Request.Builder: e is centerCrop, f the gravity it crops to. */
    public static class b_2 {
        public boolean e;
        public int f;
    }
}
