/* Stand-in for the app's preferences helper (shrunk name e.e.b_2): b is the SharedPreferences. */
package e.e;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences b;

    public b_2(SharedPreferences preferences) {
        this.b = preferences;
    }

    public boolean b(String key, boolean defaultValue) {
        return b.getBoolean(key, defaultValue);
    }

    public int e(String key, int defaultValue) {
        return b.getInt(key, defaultValue);
    }

    public String f(String key) {
        return b.getString(key, "");
    }

    public String g(String key, String defaultValue) {
        return b.getString(key, defaultValue);
    }
}
