/* Stand-in for AndroidX Lifecycle's LifecycleOwner (shrunk name c.q.l). */
package c.q;

public interface l {
}
