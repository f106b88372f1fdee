/* Stand-in for Firebase Remote Config's ConfigContainer (shrunk name e.d.d.b0.p.k_2): b the values. */
package e.d.d.b0.p;

import org.json.JSONObject;

public class k_2 {
    public final JSONObject b;

    public k_2(JSONObject configs) {
        this.b = configs;
    }
}
