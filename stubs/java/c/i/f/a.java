/* Stand-in for AndroidX ContextCompat (shrunk name c.i.f.a). */
package c.i.f;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a {
    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static class a_2 {
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
