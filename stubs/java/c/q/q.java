/* Stand-in for AndroidX Lifecycle's MethodCallsLogger (shrunk name c.q.q): a, calls by name. */
package c.q;

import java.util.HashMap;
import java.util.Map;

public class q {
    public final Map<String, Integer> a = new HashMap<>();
}
