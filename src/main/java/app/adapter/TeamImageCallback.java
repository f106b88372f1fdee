/*
 * Hides the row's progress bar from both e_2 methods, a (given an Exception) and b, for the poster
 * of an unlocked team in TeamPreviewAdapter.
 */
package app.adapter;

import android.view.View;

import e.f.a.e_2;

public class TeamImageCallback implements e_2 {

    public final TeamPreviewAdapter.TeamViewHolder holder;
    public TeamImageCallback(TeamPreviewAdapter teamPreviewAdapter, TeamPreviewAdapter.TeamViewHolder teamViewHolder) {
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
