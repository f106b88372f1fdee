/*
 * Counts down to a match start for one MatchAdapter row. Each tick writes Constant.formatCountdown
 * of the remaining milliseconds into the holder's dateText. When the countdown finishes, the text
 * is replaced with the start date in a readable format. The holder and match are fixed at
 * construction, so MatchAdapter cancels a holder's old timer before starting one for a new match.
 */
package app.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cyronor.dream.tips.ad.Utils.Constant;

import app.model.Match;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MatchCountdownTimer extends CountDownTimer {

    public final MatchAdapter adapter;
    public final MatchAdapter.MatchViewHolder holder;
    public final Match match;

    public MatchCountdownTimer(MatchAdapter matchAdapter, long millisInFuture, long countDownInterval, MatchAdapter.MatchViewHolder viewHolder, Match match) {
        super(millisInFuture, countDownInterval);
        this.adapter = matchAdapter;
        this.holder = viewHolder;
        this.match = match;

    }

    /**
     * j is the remaining time in milliseconds. The first tick after the list's activity is
     * destroyed stops the timer, so it no longer holds the activity's views.
     */
    public void onTick(long j) {
        if (adapter.activity.isDestroyed()) {
            cancel();
            return;
        }
        this.holder.dateText.setText(Constant.formatCountdown(j));
    }

    public void onFinish() {

        TextView dataText = holder.dateText;


        // date stays empty when startDate is empty or fails to parse, so dateText is cleared
        // instead of keeping the last countdown value.
        String date = "";
        if (!Constant.isEmptyString(match.startDate))
        {
            // Both formats use the default locale, so the month name and the AM/PM marker follow
            // the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd | hh:mm aa", Locale.getDefault());
            Date date1 = null;
            try {
                date1 = sdf.parse(match.startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date1 != null)
                date = outputFormat.format(date1);
        }


        dataText.setText(date);

    }

}
