package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Works in two modes chosen by the constructor: type 0 binds rows from apps with badge checkboxes,
 * type 1 binds one row per entry of badgePackages.
 */
public final class BadgeAppAdapter extends RecyclerView.Adapter {
   public List apps;
   public Context context;
   public ArrayList badgePackages;
   public boolean showAllApps;
   // 0: badge app list, 1: more controls list
   public final int type;

   public BadgeAppAdapter(Context context, ArrayList apps, boolean showAllApps) {
      super();
      this.type = 0;
      this.badgePackages = new ArrayList();
      this.context = context;
      this.showAllApps = showAllApps;
      this.apps = apps;
      // The stored value is package names each followed by ";", as updateBadgeApp writes it. For
      // "a;b;", split drops the trailing empty piece and gives ["a","b"]. A missing or empty value
      // leaves the list empty.
      String savedPackages = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_show_badge_app", "");
      if(!TextUtils.isEmpty(savedPackages)) {
         String[] packageNames = savedPackages.split(";");
         int count = packageNames.length;

         for(int index = 0; index < count; ++index) {
            this.badgePackages.add(packageNames[index]);
         }

      }
   }

   /**
    * Only type is set here; badgePackages must be assigned before the list is shown, since
    * getItemCount reads its size.
    */
   public BadgeAppAdapter() {
      super();
      this.type = 1;
   }

   @Override
   public final int getItemCount() {
      switch(this.type) {
      case 0:
         // Without showAllApps, one extra row sits at position apps.size(), so 5 apps give 6 rows.
         int count = this.apps.size();
         boolean showAll = this.showAllApps;
         byte extra = 0;
         if(showAll) {
            extra = 0;
         } else {
            // trailing "more apps" entry
            extra = 1;
         }

         return count + extra;
      default:
         return this.badgePackages.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.type) {
      case 0:
         AppBadgeViewHolder badgeHolder = (AppBadgeViewHolder)holder;
         TextView name = badgeHolder.appName;
         ImageView icon = badgeHolder.appIcon;
         ImageView more = badgeHolder.more;
         CheckBox checkBox = badgeHolder.selectBox;
         View itemView = badgeHolder.itemView;
         if(this.showAllApps) {
            itemView.setOnClickListener(new ClickActionListener(1, badgeHolder));
            // 0 is VISIBLE and 8 is GONE.
            checkBox.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);
            AppInfo app = (AppInfo)this.apps.get(position);
            if(app.icon != null && !app.icon.isRecycled()) {
               icon.setImageBitmap(app.icon);
            }

            name.setText(app.title);
            // The old listener is removed before setChecked so that restoring a recycled row's
            // state does not fire a toggle for the app it showed before.
            checkBox.setOnCheckedChangeListener(null);
            ComponentName componentName = app.componentName;
            if(componentName != null) {
               String packageName = app.componentName.getPackageName();
               checkBox.setChecked(this.isPackageBadged(packageName));
            }

            checkBox.setOnCheckedChangeListener(new BadgeToggleListener(0, this, app));
            return;
         } else if(position != this.apps.size()) {
            itemView.setOnClickListener(new DialogButtonListener(this, (AppInfo)this.apps.get(position), badgeHolder, 1));
            checkBox.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);
            AppInfo app = (AppInfo)this.apps.get(position);
            if(app.icon != null && !app.icon.isRecycled()) {
               icon.setImageBitmap(app.icon);
            }

            name.setText(app.title);
            checkBox.setOnCheckedChangeListener(null);
            if(app.componentName != null) {
               String packageName = app.componentName.getPackageName();
               checkBox.setChecked(this.isPackageBadged(packageName));
            }

            checkBox.setOnCheckedChangeListener(new BadgeToggleListener(0, this, (AppInfo)this.apps.get(position)));
            return;
         } else {
            // With animation off, the row is still bound but hidden.
            if(!LauncherUtilities.isAnimationEnabled) {
               itemView.setVisibility(View.GONE);
            }

            icon.setImageResource(R.drawable.icon_more_apps);
            name.setText(R.string.to_set_more_badge_app_text);
            checkBox.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new ClickActionListener(2, this));
            return;
         }
      default:
         MoreControlViewHolder controlHolder = (MoreControlViewHolder)holder;
         TextView title = controlHolder.title;
         ArrayList items = this.badgePackages;
         if(this.showAllApps) {
            // -1 is opaque white text.
            controlHolder.content.setBackgroundColor(-15263977);
            title.setTextColor(-1);
         }

         View operation = controlHolder.operation;
         title.setText(((AppInfo)items.get(position)).title);
         controlHolder.picture.setImageBitmap(((AppInfo)items.get(position)).icon);
         operation.setTag(items.get(position));
         operation.setOnClickListener(new ClickListener(6, this, controlHolder));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.type) {
      case 0:
         Context context = this.context;
         View view = LayoutInflater.from(context).inflate(R.layout.badge_item, parent, false);
         AppBadgeViewHolder badgeHolder = new AppBadgeViewHolder(view);
         badgeHolder.appIcon = (ImageView)view.findViewById(R.id.iv_app_icon);
         badgeHolder.appName = (TextView)view.findViewById(R.id.tv_app_name);
         badgeHolder.more = (ImageView)view.findViewById(R.id.iv_to_more_apps);
         badgeHolder.selectBox = (CheckBox)view.findViewById(R.id.cb_badge_app);
         // Taps go to the itemView click listener rather than toggling the box directly.
         badgeHolder.selectBox.setClickable(false);
         badgeHolder.line = view.findViewById(R.id.line);
         // Night mode recolors the name and divider; otherwise the layout's colors stay.
         if(ThemePrefs.isNightModeEnabled(context)) {
            badgeHolder.appName.setTextColor(context.getColor(R.color.text_title_night));
            badgeHolder.line.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.setting_line_color)));
            return badgeHolder;
         }

         return badgeHolder;
      default:
         View controlView = BatteryTextFormatter.inflate(parent, R.layout.controls_more_item, parent, false);
         MoreControlViewHolder controlHolder = new MoreControlViewHolder(controlView);
         controlHolder.title = (TextView)controlView.findViewById(R.id.controls_title);
         controlHolder.operation = (ImageView)controlView.findViewById(R.id.controls_operation);
         controlHolder.picture = (ImageView)controlView.findViewById(R.id.controls_picture);
         controlHolder.content = (RelativeLayout)controlView.findViewById(R.id.view_content);
         controlHolder.context = controlView.getContext();
         return controlHolder;
      }
   }

   public boolean isPackageBadged(String packageName) {
      ArrayList packages = this.badgePackages;
      // Gmail is read from its own boolean pref, not from the list. Any other package is badged
      // only if it is in a non-null, non-empty list.
      return "com.google.android.gm".equals(packageName)?PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_more_unread_gmail_count", false):packages != null && !packages.isEmpty() && packages.contains(packageName);
   }

   /**
    * Updates the in-memory list, mirrors the missed-call or SMS count pref, then rewrites
    * pref_show_badge_app. An app without a componentName changes nothing.
    */
   public static void updateBadgeApp(BadgeAppAdapter adapter, boolean enabled, AppInfo app) {
      ArrayList packages = adapter.badgePackages;
      Context context = adapter.context;
      String missedCallComponents = ThemePrefs.getDefaultMissedCallComponents(context);
      String unreadSmsComponents = ThemePrefs.getDefaultUnreadSmsComponents(context);
      ThemePrefs.getStringPref(context, "pref_more_unread_gmail_count_string");
      if(app.componentName != null) {
         String packageName = app.componentName.getPackageName();
         if(enabled) {
            // The check keeps each package in the list at most once.
            if(!packages.contains(packageName)) {
               packages.add(packageName);
            }

            // This is a substring test on the component strings. The missed-call test runs first,
            // so a package matching both only sets the missed-call pref.
            if(missedCallComponents.contains(packageName)) {
               PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getDefaultSP(context), "pref_more_missed_call_count", true);
            } else if(unreadSmsComponents.contains(packageName)) {
               PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getDefaultSP(context), "pref_more_unread_sms_count", true);
            }
         } else {
            if(packages.contains(packageName)) {
               packages.remove(packageName);
            }

            if(missedCallComponents.contains(packageName)) {
               PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getDefaultSP(context), "pref_more_missed_call_count", false);
            } else if(unreadSmsComponents.contains(packageName)) {
               PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getDefaultSP(context), "pref_more_unread_sms_count", false);
            }
         }

         // This builds "a;b;" with a trailing separator, or "" for an empty list, which the
         // constructor's split reads back.
         StringBuffer buffer = new StringBuffer();
         Iterator iterator = packages.iterator();

         while(iterator.hasNext()) {
            String entry = (String)iterator.next();
            buffer.append(entry);
            buffer.append(";");
         }

         String joined = buffer.toString();

         // A failed write is only logged, and the list has already been changed. Memory and stored
         // pref can then differ until the next successful write.
         try {
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getDefaultSP(context), "pref_show_badge_app", joined);
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }
   }
}
