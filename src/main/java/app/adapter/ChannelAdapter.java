/*
 * Lists the strings of the livechannel array resource as rows of ChannelItemBinding and reports
 * the tapped row's position to a ChannelClickListener. The constructor reads the array once, and
 * getItemCount and onBindViewHolder both read that same array. onBindViewHolder also sets each
 * row's divider lines by position.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.dream.tips.ad.R;

import app.databinding.ChannelItemBinding;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ChannelClickListener listener;
    public Activity activity;
    public String[] channels;

    public ChannelAdapter(Activity activity, ChannelClickListener clickListener) {
        this.activity = activity;
        this.listener = clickListener;
        // With a single channel the row is both first and last; the first-row check wins, so
        // topLine is hidden and bottomLine stays hidden.
        this.channels = activity.getResources().getStringArray(R.array.livechannel);
    }

    @Override
    public int getItemCount() {
        return channels.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;

        holder.binding.nameText.setText(channels[i]);

        // Only the first row hides topLine and only the last row shows bottomLine. Both lines are
        // reset first, since a recycled view keeps the state of its previous row.
        holder.binding.topLine.setVisibility(View.VISIBLE);
        holder.binding.bottomLine.setVisibility(View.GONE);
        if (viewHolder.getAdapterPosition() == 0) {
            holder.binding.topLine.setVisibility(View.GONE);
        } else if (viewHolder.getAdapterPosition() == channels.length - 1) {
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener, replacing the one a recycled holder had.
        holder.binding.nameText.setOnClickListener((view) -> {
            // getAdapterPosition() is called at click time rather than passing the i that was bound.
            listener.onItemClick(viewHolder.getAdapterPosition());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attach false, since the RecyclerView attaches the row itself.
        ChannelItemBinding binding = ChannelItemBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
        return new ChannelViewHolder(binding);
    }

    /**
     * Receives the adapter position of the tapped name, which is an index into channels.
     */
    public interface ChannelClickListener {
        public void onItemClick(int position);
    }


    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding binding;

        public ChannelViewHolder(ChannelItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }

}
