/*
 * refresh rebuilds all derived lists from notifications. It drops hidden apps' entries, buckets
 * the rest by package in first-seen order, and puts one-item buckets into headerItems and larger
 * ones into groups. itemAt, getItemViewType, getItemCount and onBindViewHolder all compute
 * positions from one layout. With H single items, row 0 is the media panel, rows 1..H are the
 * single items, row H+1 is the header, and the group rows follow. The expanded group's
 * notifications sit right after its row. dismiss removes one resolved notification, cancels it
 * through the listener service and calls refresh.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Rows of the notification center for the posted notifications outside the hidden apps: the media
 * panel, the single notifications of their apps (headerItems), a header, then one row per app with
 * more (groups), the expanded group (selectedPosition) followed by its notifications. A tap opens a
 * notification and a swipe dismisses it.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Handler handler;
    public boolean enabled;
    public ArrayList notifications;
    public ArrayList hiddenApps;
    /**
     * Index into groups of the expanded group. Any value outside 0..groups.size()-1 means no group
     * is expanded. refresh leaves it unchanged, so it indexes the rebuilt groups list.
     */
    public int selectedPosition;
    public AdapterCallback callback;
    public String themeValue;
    public View mediaPanel;
    /**
     * Notifications left after hidden apps are removed. refresh rebuilds it, and bucketing reads
     * from it.
     */
    public final ArrayList<StatusBarNotification> shown = new ArrayList<>();
    /**
     * Buckets with two or more notifications, in order of first appearance.
     */
    public final ArrayList<NotificationBatch> groups = new ArrayList<>();
    /**
     * The only notification of each package that has exactly one.
     */
    public final ArrayList headerItems = new ArrayList();

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View row) {
            super(row);
        }
    }

    public final void refresh() {
        this.shown.clear();
        // notifications and its entries must be non-null, because every entry is cast to
        // StatusBarNotification.
        for (Object item : this.notifications) {
            StatusBarNotification sbn = (StatusBarNotification) item;
            boolean hidden = false;
            if (this.hiddenApps != null) {
                for (Object app : this.hiddenApps) {
                    // Hiding is matched by package name, so every notification from a hidden app
                    // is dropped.
                    if (((App) app).getPackageName().equals(sbn.getPackageName())) {
                        hidden = true;
                        break;
                    }
                }
            }
            if (!hidden) {
                this.shown.add(sbn);
            }
        }
        // LinkedHashMap keeps packages in the order their first notification appears in shown.
        LinkedHashMap<String, NotificationBatch> byPackage = new LinkedHashMap<>();
        for (StatusBarNotification sbn : this.shown) {
            NotificationBatch batch = byPackage.get(sbn.getPackageName());
            if (batch == null) {
                batch = new NotificationBatch();
                byPackage.put(sbn.getPackageName(), batch);
            }
            batch.items.add(sbn);
        }
        this.headerItems.clear();
        this.groups.clear();
        for (NotificationBatch batch : byPackage.values()) {
            if (batch.items.size() == 1) {
                this.headerItems.add(batch.items.get(0));
            } else {
                this.groups.add(batch);
            }
        }
        notifyDataSetChanged();
    }

    public final StatusBarNotification itemAt(int position) {
        int headers = this.headerItems.size();
        // Rows 1..H map directly to headerItems[position - 1].
        if (position >= 1 && position <= headers) {
            return (StatusBarNotification) this.headerItems.get(position - 1);
        }
        int expanded = this.selectedPosition;
        if (expanded < 0 || expanded >= this.groups.size()) {
            return null;
        }
        // The expanded items start right after row H+2+expanded, the expanded group's own row.
        // With H=1 and expanded=0, row 4 gives item 0. Rows past that group's items give null.
        int item = position - headers - 2 - expanded - 1;
        ArrayList items = this.groups.get(expanded).items;
        return item >= 0 && item < items.size() ? (StatusBarNotification) items.get(item) : null;
    }

    public final void dismiss(int position) {
        StatusBarNotification sbn = itemAt(position);
        if (sbn == null) {
            return;
        }
        // The notification is removed from the source list, so refresh cannot bring it back. Only
        // single items and expanded items resolve here; other rows do nothing.
        this.notifications.remove(sbn);
        NotificationListenerService service = ShowBadgeListenerService.instance;
        // The system cancel is skipped when the listener service has no instance or the
        // notification is not clearable. It is still removed locally.
        if (service != null && sbn.isClearable()) {
            service.cancelNotification(sbn.getKey());
        }
        refresh();
    }

    @Override
    public final int getItemViewType(int position) {
        int headers = this.headerItems.size();
        if (position == 0) {
            return 0;
        }
        // Any row that resolves to a notification is type 1. Among the rest, H+1 is the header and
        // everything else is a group row.
        if (itemAt(position) != null) {
            return 1;
        }
        return position == headers + 1 ? 2 : 3;
    }

    @Override
    public final int getItemCount() {
        int expanded = this.selectedPosition >= 0 && this.selectedPosition < this.groups.size() ? this.groups.get(this.selectedPosition).items.size() : 0;
        // With no groups, the header row is left out, so the count is 1+H. With H=1, groups of
        // sizes 3, 2 and 4, and group 0 expanded, the count is 2+1+3+3 = 9.
        return this.groups.isEmpty() ? 1 + this.headerItems.size() : 2 + this.headerItems.size() + this.groups.size() + expanded;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 12 dp in pixels, used for padding. The icon is three times that, 36 dp.
        int pad = (int) (12.0f * context.getResources().getDisplayMetrics().density);
        if (viewType == 0) {
            // Each type-0 holder replaces mediaPanel, which starts hidden inside a full-width
            // wrapper.
            this.mediaPanel = new FrameLayout(context);
            this.mediaPanel.setVisibility(View.GONE);
            FrameLayout top = new FrameLayout(context);
            top.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            top.addView(this.mediaPanel);
            return new RowHolder(top);
        }
        if (viewType == 2) {
            TextView header = new TextView(context);
            header.setPadding(pad, pad, pad, pad);
            header.setText("Notifications");
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            NotificationHeaderViewHolder holder = new NotificationHeaderViewHolder(header, this);
            header.setOnClickListener(new ClickActionListener(20, holder));
            return holder;
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        row.addView(icon, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView title = new TextView(context);
        TextView text = new TextView(context);
        texts.addView(title);
        texts.addView(text);
        // Width 0 with weight 1 lets the texts take the width the icon leaves.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        // Group rows and notification rows share this layout, and binding relies on its order:
        // icon at child 0, then title and text inside child 1.
        if (viewType == 3) {
            NotificationGroupViewHolder holder = new NotificationGroupViewHolder(row, this);
            row.setOnClickListener(new ClickActionListener(18, holder));
            return holder;
        }
        return new RowHolder(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 is a FrameLayout, so it must return before the cast to LinearLayout.
        if (holder instanceof NotificationHeaderViewHolder || position == 0) {
            return;
        }
        StatusBarNotification sbn = itemAt(position);
        int count = 1;
        if (sbn == null) {
            // A group row's index is its offset past the header, minus the expanded items when the
            // expanded group comes before it. With H=1, sizes 3, 2, 4 and group 0 expanded, row 7
            // gives 4 - 3 = 1.
            int group = position - this.headerItems.size() - 2;
            if (this.selectedPosition >= 0 && this.selectedPosition < group) {
                group -= this.groups.get(this.selectedPosition).items.size();
            }
            ArrayList items = this.groups.get(group).items;
            sbn = (StatusBarNotification) items.get(0);
            // A group row shows its first notification's title and, in place of the text, the
            // count, such as "3 notifications".
            count = items.size();
        }
        Notification notification = sbn.getNotification();
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageView icon = (ImageView) row.getChildAt(0);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        Icon smallIcon = notification.getSmallIcon();
        // The icon is loaded with the adapter's context field, which must be set before binding.
        icon.setImageDrawable(smallIcon != null ? smallIcon.loadDrawable(this.context) : null);
        ((TextView) texts.getChildAt(0)).setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        ((TextView) texts.getChildAt(1)).setText(count > 1 ? count + " notifications" : notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Group rows keep the click listener set in onCreateViewHolder, so only notification rows
        // get the tap action below.
        if (holder instanceof NotificationGroupViewHolder) {
            return;
        }
        // A tap sends the notification's contentIntent. A missing intent does nothing, and an
        // intent that was already canceled is ignored.
        row.setOnClickListener(v -> {
            PendingIntent intent = notification.contentIntent;
            if (intent != null) {
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException e) {
                }
            }
        });
    }
}
