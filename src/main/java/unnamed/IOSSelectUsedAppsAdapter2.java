package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list of the other apps on the iOS-style setup screen, sorted by name, from which more
 * most used apps are picked; rows look like those of the chosen list.
 */
public final class IOSSelectUsedAppsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList badgePackages;
    public ArrayList apps;
    public boolean showAllApps;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.badgePackages == null ? 0 : this.badgePackages.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IosSelectUsedAppsAdapter1.RowHolder(new TextView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IosSelectUsedAppsAdapter1.bindAppRow((TextView) holder.itemView, (AppInfo) this.badgePackages.get(position), this.showAllApps);
    }
}
