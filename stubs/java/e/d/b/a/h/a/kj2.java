/* Stand-in for Play services statics (shrunk name e.d.b.a.h.a.kj2). */
package e.d.b.a.h.a;

import android.app.ActivityThread;
import android.preference.PreferenceManager;

import e.d.b.a.l.i_2;
import e.e.b_2;

public class kj2 {
    /** The app's preferences helper, over the current application's default preferences. */
    public static Object B() {
        return new b_2(PreferenceManager.getDefaultSharedPreferences(ActivityThread.currentApplication()));
    }

    /** A task already completed with the result. */
    public static i_2 t(Object result) {
        return new i_2(result);
    }
}
