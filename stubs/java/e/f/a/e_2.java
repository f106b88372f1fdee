/* Stand-in for Picasso's Callback (shrunk name e.f.a.e_2): b() on success, a(e) on error. */
package e.f.a;

public interface e_2 {
    void a(Exception e);

    void b();
}
