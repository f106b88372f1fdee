/* Stand-in for AndroidX Lifecycle's LifecycleObserver (shrunk name c.q.k_2). */
package c.q;

public interface k_2 {
}
