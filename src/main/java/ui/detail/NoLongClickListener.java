/*
 * A shared long-click listener that calls MatchDetailFragment.suppressLongClick and returns false,
 * so it never consumes the event.
 */
package ui.detail;

import android.view.View;

public final class NoLongClickListener implements View.OnLongClickListener {
    public static final NoLongClickListener INSTANCE = new NoLongClickListener();

    private NoLongClickListener() {}

    @Override
    public final boolean onLongClick(View v) {
        MatchDetailFragment.suppressLongClick(v);
        return false;
    }
}
