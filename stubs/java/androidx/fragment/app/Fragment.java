/*
 * Stand-in for AndroidX Fragment (an AAR, not served here): onCreateView and the activity it is
 * shown in. show(activity, container) is the least a host needs to show one, in place of a
 * fragment manager.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public View show(Activity host, ViewGroup container) {
        activity = host;
        View view = onCreateView(host.getLayoutInflater(), container, null);
        container.addView(view);
        return view;
    }
}
