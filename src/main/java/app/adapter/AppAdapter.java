/*
 * Shows a list of AppItem entries as rows with an icon and a name. onCreateViewHolder builds an
 * AppItemBinding by hand from the item_app layout. onBindViewHolder fills that binding from apps
 * at the bound position. A tap reports the app to a remote API when the network is available, then
 * opens the item's url with a view intent.
 */
package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;

import app.model.AppItem;
import app.callback.AddResponseCallback;
import app.databinding.AppItemBinding;
import net.ellazo.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's list, which is kept by reference.
     */
    public List<AppItem> apps = new ArrayList<>();
    public Activity activity;


    public AppAdapter(Activity activity, List<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(activity).inflate(R.layout.item_app, viewGroup, false);
        // missingId names the view looked up last, so the exception below reports the first of
        // ivImage and txtName that is absent.
        int missingId = R.id.ivImage;
        ImageView image = (ImageView) viewItem.findViewById(R.id.ivImage);
        if (image != null) {
            missingId = R.id.txtName;
            TextView nameText = (TextView) viewItem.findViewById(R.id.txtName);
            if (nameText != null) {
                AppItemBinding appItemBinding = new AppItemBinding((RelativeLayout) viewItem, image, nameText);
                return new AppViewHolder(appItemBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewItem.getResources().getResourceName(missingId)));
    }


    @Override
    public int getItemCount() {
        return apps.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final AppViewHolder holder = (AppViewHolder) viewHolder;

        holder.binding.nameText.setText(apps.get(i).name);

        // Glide is not started for an activity that is finishing; the name text is still set.
        if (!activity.isFinishing()) {
            Glide.with(activity).load(apps.get(i).icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);
        }
        holder.binding.nameText.setSelected(true);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String packageName = apps.get(i).url.toString();
                Activity context = activity;
                // Takes everything after the first "id=" in the url, e.g. "...details?id=com.a.b"
                // gives "com.a.b"; with no "id=", indexOf gives -1 and the substring starts at
                // index 2.
                String app_package_name = packageName.substring(packageName.indexOf("id=") + 3);
                // The report is sent only when the network is available and its result goes to
                // AddResponseCallback; the url is opened either way.
                if (Constant.isNetworkAvailable(context)) {
                    ApiClient.getInstance().getMainApi().getAds("ADD", context.getPackageName(), app_package_name).enqueue(new AddResponseCallback());
                }
                String url = apps.get(i).url;
                // A url that no installed app can handle raises ActivityNotFoundException, which
                // is only logged.
                try {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemBinding binding;

        public AppViewHolder(AppItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }


}
