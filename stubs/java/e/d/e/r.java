/* Stand-in for Gson's JsonObject (shrunk name e.d.e.r): carries the real one as a. */
package e.d.e;

import com.google.gson.JsonObject;

public class r {
    public final JsonObject a;

    public r(JsonObject object) {
        this.a = object;
    }
}
