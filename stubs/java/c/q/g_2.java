/*
 * Stand-in for AndroidX Lifecycle (shrunk name c.q.g_2) with its registry: a(observer) adds an
 * observer through its generated <class>_LifecycleAdapter, found by name as the library does.
 */
package c.q;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public enum a {
        ON_START
    }

    final l owner;
    final List<f_2> adapters = new ArrayList<>();

    public g_2(l owner) {
        this.owner = owner;
    }

    public void a(k_2 observer) {
        Class<?> type = observer.getClass();
        try {
            adapters.add((f_2) Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + type.getName(), e);
        }
    }

    /** Sends the event to each adapter, then again as onAny, with one calls logger. */
    public void b(a event) {
        q logger = new q();
        for (f_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
