/*
 * Stand-in for Firebase Remote Config's parameter handler (shrunk name e.d.d.b0.p.m): a the
 * listeners told of each activated value read, b their executor, c the activated and d the
 * default containers.
 */
package e.d.d.b0.p;

import e.d.b.a.e.r.b_2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class m {
    public final Set<b_2<String, k_2>> a = new HashSet<>();
    public final Executor b = Executors.newSingleThreadExecutor();
    public final AtomicReference<k_2> c = new AtomicReference<>();
    public final AtomicReference<k_2> d = new AtomicReference<>();

    /** The cache's container, or null when it holds none. */
    public static k_2 a(AtomicReference<k_2> cache) {
        return cache.get();
    }

    public static void b(b_2<String, k_2> listener, String key, k_2 container) {
        listener.a(key, container);
    }
}
