package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.IOSSelectUsedAppsActivity;

/**
 * The list of apps chosen as most used on the iOS-style setup screen: each row shows the app's
 * icon and name, in white on the dark style.
 */
public final class IosSelectUsedAppsAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public java.util.ArrayList items;
    public boolean darkMode;
    public IOSSelectUsedAppsActivity activity;

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(new TextView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAppRow((TextView) holder.itemView, (AppInfo) this.items.get(position), this.darkMode);
    }

    public static void bindAppRow(TextView row, AppInfo app, boolean darkMode) {
        int padding = Math.round(12f * row.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);
        row.setText(app.title);
        row.setTextColor(darkMode ? 0xffffffff : 0xff212121);
        BitmapDrawable icon = null;
        if (app.icon != null) {
            icon = new BitmapDrawable(row.getResources(), app.icon);
            int size = padding * 3;
            icon.setBounds(0, 0, size, size);
        }
        row.setCompoundDrawables(icon, null, null, null);
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
