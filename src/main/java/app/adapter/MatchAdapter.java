/*
 * Shows a match list in which null entries are ad slots and other entries are match rows.
 * getItemViewType maps null to type 0 and a match to type 1, and onCreateViewHolder inflates
 * native_ipl_ad or row_home_cricket for these types. The one MatchViewHolder class looks up the
 * views of both layouts, and findViewById gives null for any view the inflated layout lacks.
 * onBindViewHolder fills an ad slot with a cached native ad, a Qureka layout or nothing, depending
 * on preference switches. It fills a match row with team data and a countdown to the start time,
 * and sets a click that goes through ShowAdHelper before opening the details screen.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyronor.dream.tips.ad.Activity.PredicationDetailsActivity;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;
import ads.open.NativeAdLoader;
import ads.open.QurekaClickListener;
import ads.open.ShowAdHelper;
import app.model.Match;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Null entries are ad slots, as inserted by LiveMatchCallback.
     */
    public ArrayList<Match> matches;

    public MatchAdapter(Activity activity, ArrayList<Match> matches) {
        this.activity = activity;
        this.matches = matches;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 0 for a null entry, type 1 otherwise; onBindViewHolder repeats this check to choose
        // its branch.
        if (matches.get(position) == null) {
            return 0;
        }
        return 1;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView;
        // Match rows inflate with the parent's context and ad rows with the activity; both use
        // attach false.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (i == 0) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.native_ipl_ad, viewGroup, false);
        } else {
            itemView = inflater.inflate(R.layout.row_home_cricket, viewGroup, false);
        }

        return new MatchViewHolder(itemView);
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps its own timer so a rebind can cancel the countdown of the row it
         * showed before.
         */
        public CountDownTimer countdown;
        public LinearLayout mainLayout, leftLayout, rightLayout, footerLayout;
        public ImageView team1Image, team2Image;
        public TextView team1Name, dateText, team2Name, noteText, seriesName, viewCountText, note2Text;

        /**
         * Ad-slot views; the binding code reads them only for type 0 rows.
         */
        public TextView adSpaceText;
        public FrameLayout nativeAdContainer;
        public RelativeLayout nativeAdLayout;

        public MatchViewHolder(View view) {
            super(view);
            this.mainLayout = view.findViewById(R.id.loutMain);
            this.leftLayout = view.findViewById(R.id.loutLeft);
            this.team1Image = view.findViewById(R.id.imgTeam1);
            this.team1Name = view.findViewById(R.id.txtTeam1Name);
            this.dateText = view.findViewById(R.id.txtDate);

            this.rightLayout = view.findViewById(R.id.loutRight);
            this.team2Image = view.findViewById(R.id.imgTeam2);
            this.team2Name = view.findViewById(R.id.txtTeam2Name);
            this.noteText = view.findViewById(R.id.txtNote);
            this.seriesName = view.findViewById(R.id.txtSerisName);
            this.viewCountText = view.findViewById(R.id.txtViewCount);
            this.note2Text = view.findViewById(R.id.txtNote2);
            this.footerLayout = view.findViewById(R.id.loutFooter);

            adSpaceText = view.findViewById(R.id.ad_space_ipl);
            nativeAdContainer = view.findViewById(R.id.nativeAdIpl);
            nativeAdLayout = view.findViewById(R.id.ad_native_ipl);

        }
    }

    public int getItemCount() {
        return this.matches.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MatchViewHolder holder = (MatchViewHolder) viewHolder;

        // For an ad slot this is null and is not read.
        final Match match = this.matches.get(i);

        if (getItemViewType(i) == 0) {

            NativeAdLoader nativeAdLoader = new NativeAdLoader();
            // The slot is emptied when AdsOnOff is off, or when the switch for the current
            // iplAdType is off (MiniNativeOnOff for tinyAdType, LargeNativeOnOff for
            // normalAdType); each switch counts as on when unset.
            if ((Constant.iplAdType.equalsIgnoreCase(Constant.tinyAdType) && !AppPreferences.getInstance().getBoolean("MiniNativeOnOff", true))
                    ||
                    (Constant.iplAdType.equalsIgnoreCase(Constant.normalAdType) && !AppPreferences.getInstance().getBoolean("LargeNativeOnOff", true))
                    ||
                    !AppPreferences.getInstance().getBoolean("AdsOnOff", true)) {

                holder.nativeAdLayout.removeAllViews();


            } else {
                // Uses nativeAds.get(0) of the static cache, so every ad slot bound while the
                // cache is unchanged shows the same ad.
                if (NativeAdLoader.nativeAds.size() > 0) {
                    LinearLayout adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_ipl, null);
                    nativeAdLoader.populateAd(NativeAdLoader.nativeAds.get(0), adLayout.findViewById(R.id.uadview));
                    // Clearing before addView keeps a recycled slot from stacking views from an
                    // earlier bind.
                    holder.nativeAdContainer.removeAllViews();
                    holder.nativeAdContainer.addView(adLayout);
                    holder.adSpaceText.setVisibility(View.GONE);
                    holder.nativeAdContainer.setVisibility(View.VISIBLE);
                    nativeAdLoader.loadAd(activity);
                } else if (AppPreferences.getInstance().getBoolean("QurekaOnOff", true)) {
                    LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.qureka_native_ipl, null);
                    ImageView imageView = view.findViewById(R.id.teamOneImage);
                    ImageView imageView1 = view.findViewById(R.id.teamTwoImage);


                    nativeAdLoader.loadQurekaImage(activity, null, null, imageView, Constant.iplAdType);
                    nativeAdLoader.loadQurekaImage(activity, null, null, imageView1, Constant.iplAdType);


                    view.setOnClickListener(new QurekaClickListener(nativeAdLoader, activity));

                    holder.nativeAdContainer.removeAllViews();
                    holder.nativeAdContainer.addView(view);
                    holder.adSpaceText.setVisibility(View.GONE);
                    holder.nativeAdLayout.setVisibility(View.VISIBLE);

                    nativeAdLoader.loadAd(activity);

                } else {
                    // With neither source available the slot is left empty.
                    holder.nativeAdLayout.removeAllViews();
                }

            }
        } else {

            // Images load only for non-empty urls; otherwise the recycled ImageView is cleared of
            // its previous image.
            if (match.team1Image != null && !match.team1Image.isEmpty()) {
                Glide.with(activity).load(match.team1Image).into(holder.team1Image);
            } else holder.team1Image.setImageDrawable(null);

            if (match.team2Image != null && !match.team2Image.isEmpty()) {
                Glide.with(activity).load(match.team2Image).into(holder.team2Image);
            } else holder.team2Image.setImageDrawable(null);
            holder.team1Name.setText(match.team1Name);
            holder.viewCountText.setText(match.viewCount);
            holder.team2Name.setText(match.team2Name);
            holder.seriesName.setText(match.seriesName);


            // A recycled holder may still run its previous match's timer; cancelling it first
            // leaves one timer per holder writing to dateText.
            if (holder.countdown != null) {
                holder.countdown.cancel();
            }

            // Start minus now in milliseconds; a start one hour ahead gives 3600000. A start
            // already past gives zero or less, for which CountDownTimer calls onFinish at once and
            // the row shows the formatted date.
            long time = Constant.parseDateToMillis("yyyy-MM-dd HH:mm:ss", match.startDate) - System.currentTimeMillis();
            // Ticks every 1000 ms; MatchCountdownTimer writes the remaining time into dateText.
            holder.countdown = new MatchCountdownTimer(this, time, 1000, holder, match).start();

            if (match.note != null && match.note.length() > 0) {
                holder.noteText.setVisibility(View.VISIBLE);
                holder.noteText.setText(match.note);
                // Color.parseColor throws IllegalArgumentException for a string it does not know;
                // that is caught and logged, and the note keeps the color it already had.
                try {
                    if (match.noteColor != null && match.noteColor.length() > 0)
                        holder.noteText.setTextColor(Color.parseColor(match.noteColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else holder.noteText.setVisibility(View.GONE);

            if (match.note2 != null && match.note2.length() > 0) {
                holder.footerLayout.setVisibility(View.VISIBLE);
                holder.note2Text.setText(match.note2);
            } else holder.footerLayout.setVisibility(View.GONE);


            // The details screen is opened only from the callback passed to ShowAdHelper.showAd,
            // with the match captured from this bind.
            holder.mainLayout.setOnClickListener(v -> new ShowAdHelper().showAd(activity, () -> {
                openPredictionDetails(match);
            }));
        }
    }

    /**
     * Passes matchID, team1Name and team2Name as extras to PredicationDetailsActivity.
     */
    public void openPredictionDetails(Match match) {
        Intent intent = new Intent(activity, PredicationDetailsActivity.class);
        intent.putExtra("matchID", match.id);
        intent.putExtra("team1Name", match.team1Name);
        intent.putExtra("team2Name", match.team2Name);
        activity.startActivity(intent);
    }

}
