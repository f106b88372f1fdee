/*
 * Hides the holder's progress bar from both e_2 methods, a (given an Exception) and b, so the
 * spinner of a locked team row stops whichever one is called.
 */
package app.adapter;

import android.view.View;

import e.f.a.e_2;

public class LockedTeamImageCallback  implements e_2 {

    public final TeamPreviewAdapter.TeamViewHolder holder;

    public LockedTeamImageCallback(TeamPreviewAdapter teamPreviewAdapter, TeamPreviewAdapter.TeamViewHolder teamViewHolder) {
        holder = teamViewHolder;
    }

    @Override
    public void a(Exception e) {
            holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
          holder.progressBar.setVisibility(View.GONE);
    }
}
