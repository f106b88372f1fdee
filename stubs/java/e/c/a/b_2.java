/*
 * Stand-in for Glide (shrunk name e.c.a.b_2), one fluent object for Glide, its RequestManager
 * and RequestBuilder: e(activity), m(url) or j().x(drawable), e(cache strategy), w(view).
 * A url is fetched by the Picasso stand-in; a drawable is set at once.
 */
package e.c.a;

import android.app.Activity;
import android.widget.ImageView;

import e.c.a.n.u.k_2;
import e.f.a.u;

public class b_2 {
    public final Activity activity;
    public String url;
    public Integer drawable;

    b_2(Activity activity) {
        this.activity = activity;
    }

    public static b_2 e(Activity activity) {
        return new b_2(activity);
    }

    public b_2 j() {
        return this;
    }

    public b_2 m(String url) {
        this.url = url;
        return this;
    }

    public b_2 x(Integer drawable) {
        this.drawable = drawable;
        return this;
    }

    /** The disk cache strategy: the stand-in keeps no cache. */
    public b_2 e(k_2 strategy) {
        return this;
    }

    public void w(ImageView view) {
        if (drawable != null) {
            view.setImageResource(drawable);
        } else {
            u.d().e(url).a(view, null);
        }
    }
}
