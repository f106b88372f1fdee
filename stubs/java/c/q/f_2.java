/* Stand-in for AndroidX Lifecycle's GeneratedAdapter (shrunk name c.q.f_2). */
package c.q;

public interface f_2 {
    void a(l owner, g_2.a event, boolean onAny, q logger);
}
