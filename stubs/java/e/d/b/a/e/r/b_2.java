/* Stand-in for Play services' BiConsumer (shrunk name e.d.b.a.e.r.b_2). */
package e.d.b.a.e.r;

public interface b_2<T, U> {
    void a(T first, U second);
}
