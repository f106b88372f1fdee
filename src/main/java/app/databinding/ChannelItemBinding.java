/*
 * Binds one channel-list row: inflate builds it from item_channel, and the constructor looks up
 * the name text and the top and bottom divider lines by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyronor.dream.tips.ad.R;

/**
 * View binding for R.layout.item_channel.
 */
public final class ChannelItemBinding {
    public final View root;
    public final TextView nameText;
    public final View topLine, bottomLine;

    /**
     * findViewById returns null for an id the root lacks, so a root not built from item_channel
     * leaves those fields null.
     */
    public ChannelItemBinding(View root) {
        this.root = root;
        this.nameText = root.findViewById(R.id.txtName);
        this.topLine = root.findViewById(R.id.topLine);
        this.bottomLine = root.findViewById(R.id.bottomLine);
    }

    public static ChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChannelItemBinding(inflater.inflate(R.layout.item_channel, parent, attachToParent));
    }
}
