/*
 * Holds one app-list row's root layout, icon and name text, all handed in by the caller rather
 * than looked up from a view.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for R.layout.item_app.
 */
public final class AppItemBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final TextView nameText;

    public AppItemBinding(RelativeLayout root, ImageView image, TextView nameText) {
        this.root = root;
        this.image = image;
        this.nameText = nameText;
    }
}
