/*
 * Lists the strings of the name array resource as rows built from ChannelItemBinding, the same row
 * layout ChannelAdapter uses. The tapped row's position is passed to a NameClickListener. The
 * constructor reads the array once. onBindViewHolder sets each row's text, its divider lines by
 * position and a click listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.dream.tips.ad.R;

import app.databinding.ChannelItemBinding;

public class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public NameClickListener listener;
    public Activity activity;
    public String[] names;

    public NameAdapter(Activity activity, NameClickListener clickListener) {
        this.activity = activity;
        this.listener = clickListener;
        // With a single name the row is both first and last; the first-row check wins, so topLine
        // is hidden and bottomLine stays hidden.
        this.names = activity.getResources().getStringArray(R.array.name);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final NameViewHolder holder = (NameViewHolder) viewHolder;

        holder.binding.nameText.setText(names[i]);

        // Only the first row hides topLine and only the last row shows bottomLine. Both lines are
        // reset first, since a recycled view keeps the state of its previous row.
        holder.binding.topLine.setVisibility(View.VISIBLE);
        holder.binding.bottomLine.setVisibility(View.GONE);
        if (viewHolder.getAdapterPosition() == 0) {
            holder.binding.topLine.setVisibility(View.GONE);
        } else if (viewHolder.getAdapterPosition() == names.length - 1) {
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the click listener left on a recycled row.
        holder.binding.nameText.setOnClickListener((view) -> {
            // getAdapterPosition() is called at click time rather than passing the i that was bound.
            listener.onItemClick(viewHolder.getAdapterPosition());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reuses ChannelItemBinding, so this adapter relies on that layout's nameText, topLine and
        // bottomLine views.
        ChannelItemBinding binding = ChannelItemBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
        return new NameViewHolder(binding);
    }

    /**
     * The position passed is an index into names.
     */
    public interface NameClickListener {
        public void onItemClick(int position);
    }


    public class NameViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding binding;

        public NameViewHolder(ChannelItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }

}
