/*
 * Shows team previews from a list of Match entries. Each row shows a locked layout, an unlocked
 * poster or a coming-soon image, plus an optional banner. isHideTeam equal to "1" selects the
 * locked layout, whose click goes through ShowAdHelper to openTeam. Each image url goes to
 * u.d().e(...) and then to a(view, callback) with one of this package's callbacks, two of which
 * hide the row's progress bar. openTeam starts PrimeTamActivity and records the match id in the
 * "Team" preference list, while openUrl opens the banner's url.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.dream.tips.ad.Activity.PredicationDetailsActivity;
import com.cyronor.dream.tips.ad.Activity.PrimeTamActivity;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.google.gson.Gson;

import e.f.a.u;
import e.f.a.x;
import e.f.a.y;
import ads.open.ShowAdHelper;
import app.model.Match;

import java.util.ArrayList;
import java.util.List;

public class TeamPreviewAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<Match> teams;

    public TeamPreviewAdapter(Activity activity, List<Match> teams) {
        this.activity = activity;
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_teampreview, viewGroup, false);
        return new TeamViewHolder(itemView);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout showTeamLayout, lockTeamLayout;
        public TextView titleText, hideTitleText;
        public ImageView posterImage, bannerImage, lockImage;
        public ProgressBar progressBar;
        public LinearLayout clickLayout;


        public TeamViewHolder(View view) {
            super(view);
            this.showTeamLayout = view.findViewById(R.id.loutShowTeam);
            this.lockTeamLayout = view.findViewById(R.id.loutLockTeam);
            this.titleText = view.findViewById(R.id.txtTitle);
            this.posterImage = view.findViewById(R.id.imgBanner);
            this.bannerImage = view.findViewById(R.id.imageBannes);
            this.lockImage = view.findViewById(R.id.imgLockTeam);
            this.hideTitleText = view.findViewById(R.id.txtHideTitle);
            this.progressBar = view.findViewById(R.id.probr);
            this.clickLayout = view.findViewById(R.id.click_ll);

        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final TeamViewHolder holder = (TeamViewHolder) viewHolder;

        final Match match = this.teams.get(i);

        // The title is hidden when teamType is null or empty, so a recycled row does not keep an
        // old title.
        if (match.teamType != null && match.teamType.length() > 0) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(match.teamType);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        if (match.image != null && match.image.length() > 0) {
            // The spinner stays visible until the callback passed to a hides it.
            holder.progressBar.setVisibility(View.VISIBLE);
            // Only the exact string "1" locks the row; null or any other value shows the poster.
            if (match.isHideTeam != null && match.isHideTeam.equals("1")) {
                holder.lockTeamLayout.setVisibility(View.VISIBLE);
                holder.showTeamLayout.setVisibility(View.GONE);

                y requestCreator = u.d().e((match.image));
                // Fields c, e and f (f set to 80) are set on this object and its b before a is
                // called, so they are in place when a runs for lockImage.
                requestCreator.c = true;
                x.b_2 requestBuilder = requestCreator.b;
                requestBuilder.e = true;
                requestBuilder.f = 80;

                requestCreator.a(holder.lockImage, new LockedTeamImageCallback(this, holder));
                // The team opens only from the callback passed to ShowAdHelper.showAd; v is passed
                // on so openTeam can disable it.
                holder.clickLayout.setOnClickListener(v -> new ShowAdHelper().showAd(activity, () -> openTeam(v, match)));
                // With no hideTitle, hideTitleText is left untouched and keeps any text from a
                // recycled row.
                if (match.hideTitle != null && match.hideTitle.length() > 0)
                    holder.hideTitleText.setText(match.hideTitle);
            } else {
                holder.lockTeamLayout.setVisibility(View.GONE);
                holder.showTeamLayout.setVisibility(View.VISIBLE);
                u.d().e(match.image)
                        .a(holder.posterImage, new TeamImageCallback(this, holder));

            }
        } else {
            // With no image, the show layout holds the coming-soon drawable.
            holder.lockTeamLayout.setVisibility(View.GONE);
            holder.showTeamLayout.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.posterImage.setImageResource(R.drawable.ic_comminsoon);
        }

        // The banner is shown only for a non-empty imageBanner and its click goes to openUrl;
        // otherwise it is hidden.
        if (match.imageBanner != null && match.imageBanner.length() > 0) {
            holder.bannerImage.setVisibility(View.VISIBLE);
            u.d().e(match.imageBanner).a(holder.bannerImage, new EmptyImageCallback(this));
            holder.bannerImage.setOnClickListener(v -> openUrl(match, v));
        } else holder.bannerImage.setVisibility(View.GONE);


    }

    public void openTeam(View v, Match match) {
        Constant.disableViewTemporarily(activity, v);

        ArrayList<String> arrayList = new ArrayList<>();
        // The stored list is used only when it exists and has entries; otherwise a new empty list
        // is started.
        if (Constant.loadStringList(activity, "Team") != null && Constant.loadStringList(activity, "Team").size() > 0)
            arrayList = Constant.loadStringList(activity, "Team");

        // The extras are built with "" + value, so a null image or teamType arrives as the string
        // "null".
        Intent intent = new Intent(activity, PrimeTamActivity.class);
        intent.putExtra("Image", "" + match.image);
        intent.putExtra("TeamType", "" + match.teamType);
        activity.startActivity(intent);


        // A list of more than 15 ids is emptied before the new id is added, so it grows to 16 and
        // then restarts at 1; ids are added without a duplicate check.
        if (arrayList != null && arrayList.size() > 15)
            arrayList.clear();
        arrayList.add(match.id);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // Saved as a JSON string under "Team"; apply writes to disk in the background.
        edit.putString("Team", new Gson().toJson(arrayList, arrayList.getClass()));
        edit.apply();

        ProgressDialog dialog = PredicationDetailsActivity.progressDialog;

    }

    public void openUrl(Match match, View view) {

        // Nothing happens for an empty url; the view intent gets FLAG_ACTIVITY_FORWARD_RESULT, and
        // a missing handler is only logged.
        if (!Constant.isEmptyString(match.url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(match.url));
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

}
