/*
 * RecyclerView adapter for the search screen that shows each AppInfo as a recent_apps_item row
 * with its icon bitmap and title. b reports the item count, k inflates a row and stores its icon
 * and title views in a RecentAppViewHolder, and i fills the row for a position and attaches the
 * click handlers.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * Shows AppInfo rows; a null item list shows no rows at all.
 */
public final class RecentAppsAdapter extends androidx.recyclerview.widget.g {
   public DialogHolder selectionListener = null;
   public final ArrayList items;
   /**
    * Long press is also enabled when the package name contains "model", whatever this flag says.
    */
   public boolean allowLongPress = false;
   public final Vibrator vibrator;
   public final Rect bounds = new Rect();
   public final SearchActivity activity;

   public RecentAppsAdapter(SearchActivity activity, ArrayList items, boolean allowLongPress) {
      this.activity = activity;
      this.items = items;
      this.vibrator = (Vibrator)activity.getSystemService("vibrator");
      this.allowLongPress = allowLongPress;
   }

   @Override
   public final int b() {
      ArrayList items = this.items;
      int count;
      // A null list counts as zero rows.
      if (items == null) {
         count = 0;
      } else {
         count = items.size();
      }

      return count;
   }

   @Override
   public final void i(androidx.recyclerview.widget.o holder, int position) {
      RecentAppViewHolder viewHolder = (RecentAppViewHolder)holder;
      // Indexes items directly, so it relies on the count b reported.
      AppInfo entry = (AppInfo)this.items.get(position);
      viewHolder.icon.setImageBitmap(entry.icon);
      viewHolder.title.setText(entry.title);
      View itemView = viewHolder.a;
      // The click handler gets code 6, this adapter and the bound entry.
      itemView.setOnClickListener(new ClickAction(6, this, entry));
      if (this.activity.getPackageName().contains("model") || this.allowLongPress) {
         // The long-click handler keeps the bound position and view holder.
         itemView.setOnLongClickListener(new AppIconLongClickListener(this, position, viewHolder));
      }
   }

   @Override
   public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
      View view = LayoutInflater.from(this.activity).inflate(R.layout.recent_apps_item, parent, false);
      RecentAppViewHolder viewHolder = new RecentAppViewHolder(view);
      viewHolder.icon = (ImageView)view.findViewById(R.id.recent_app_icon);
      viewHolder.title = (TextView)view.findViewById(R.id.recent_app_title);
      return viewHolder;
   }
}
