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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;

/**
 * Rows of the notification center, one per posted notification outside the hidden apps: icon,
 * title and text. A tap opens the notification and a swipe dismisses it.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.RowHolder> {
    public Context context;
    public Handler handler;
    public boolean enabled;
    public ArrayList notifications;
    public ArrayList hiddenApps;
    public int selectedPosition;
    public AdapterCallback callback;
    public String themeValue;
    public View mediaPanel;
    public final ArrayList<StatusBarNotification> shown = new ArrayList<>();
    public final ArrayList<NotificationBatch> groups = new ArrayList<>();
    public final ArrayList headerItems = new ArrayList();

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView text;

        public RowHolder(LinearLayout row, ImageView icon, TextView title, TextView text) {
            super(row);
            this.icon = icon;
            this.title = title;
            this.text = text;
        }
    }

    public final void refresh() {
        this.shown.clear();
        for (Object item : this.notifications) {
            StatusBarNotification sbn = (StatusBarNotification) item;
            boolean hidden = false;
            if (this.hiddenApps != null) {
                for (Object app : this.hiddenApps) {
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
        notifyDataSetChanged();
    }

    public final void dismiss(int position) {
        if (position < 0 || position >= this.shown.size()) {
            return;
        }
        StatusBarNotification sbn = this.shown.remove(position);
        this.notifications.remove(sbn);
        NotificationListenerService service = ShowBadgeListenerService.instance;
        if (service != null && sbn.isClearable()) {
            service.cancelNotification(sbn.getKey());
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.shown.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = (int) (12.0f * context.getResources().getDisplayMetrics().density);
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
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return new RowHolder(row, icon, title, text);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        StatusBarNotification sbn = this.shown.get(position);
        Notification notification = sbn.getNotification();
        Icon smallIcon = notification.getSmallIcon();
        holder.icon.setImageDrawable(smallIcon != null ? smallIcon.loadDrawable(this.context) : null);
        holder.title.setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        holder.text.setText(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        holder.itemView.setOnClickListener(v -> {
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
