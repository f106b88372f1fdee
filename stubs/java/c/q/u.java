/*
 * Stand-in for AndroidX ProcessLifecycleOwner (shrunk name c.q.u): p is the process's owner and
 * m its lifecycle. ON_START goes out when the first activity starts (the app comes to the
 * foreground). The process is the current Application: a new one (as each Robolectric test
 * makes) starts with no observers.
 */
package c.q;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class u implements l, Application.ActivityLifecycleCallbacks {
    public static final u p = new u();

    public final g_2 m = new g_2(this) {
        @Override
        public void a(k_2 observer) {
            attach();
            super.a(observer);
        }
    };
    Application application;
    int started;

    void attach() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            started = 0;
            m.adapters.clear();
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            m.b(g_2.a.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
