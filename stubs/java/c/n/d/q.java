/*
 * Stand-in for AndroidX Fragment (shrunk name c.n.d.q): K(...) is onCreateView and g() the
 * activity it is shown in. show(activity, container) is the least a host needs to show one.
 */
package c.n.d;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q {
    Activity activity;

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity g() {
        return activity;
    }

    public View show(Activity host, ViewGroup container) {
        activity = host;
        View view = K(host.getLayoutInflater(), container, null);
        container.addView(view);
        return view;
    }
}
