/*
 * Runs one of ten click actions chosen by kind, with first and second as the two objects that
 * action needs. Both are cast on every click, so a kind paired with objects of other types fails
 * with a ClassCastException. The actions forward item clicks to adapters or the launcher, download
 * a folder background, open wallpaper and theme screens, toggle media playback and start a
 * calendar intent. Clicks share no state; each action touches only the objects it was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 8 have their own case, and any other value takes the
     * default wallpaper-feed case.
     */
    public final int kind;
    /**
     * The object the action works on; its expected type depends on kind.
     */
    public final Object first;
    /**
     * The second object the action needs, such as the clicked item, a view holder, an activity or
     * a context; also cast according to kind.
     */
    public final Object second;

    public ActionClickListener3(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object d = this.second;
        Object object = this.first;
        switch (n) {
            case 0: {
                ItemClickAdapter adapter = (ItemClickAdapter) object;
                ListItem item = (ListItem) d;
                // Hands the clicked item to the adapter's onItemClick callback, which decides what
                // the click does.
                adapter.onItemClick.invoke(item);
                return;
            }
            case 1: {
                FlipWidgetItemAdapter adapter = (FlipWidgetItemAdapter) object;
                androidx.recyclerview.widget.o holder = (androidx.recyclerview.widget.o) d;
                adapter.bottomSheet.removeWidget(holder.d());
                return;
            }
            case 2: {
                FolderExpandLayout layout = (FolderExpandLayout) object;
                FolderIcon icon = (FolderIcon) d;
                ((Launcher) layout.settings).onClick(icon);
                return;
            }
            case 3: {
                FolderBgOption holder = (FolderBgOption) object;
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) d;
                SuperFolderBgItem item = ((BackgroundItem) holder).background;
                String downloadUrl = item.getDownload_url();
                // file name between the last "/" and the last "."
                String name = downloadUrl.substring(StringUtils.lastIndexOf(6, downloadUrl, "/") + 1, StringUtils.lastIndexOf(6, downloadUrl, "."));
                // The file goes under the app's external files directory in res/super_folder_bg,
                // named after the URL's last path segment without its extension; for example a URL
                // ending in bg/blue.png gives a file named blue.
                File file = new File(new File(activity.getApplicationContext().getExternalFilesDir(null), "res")
                        .getAbsoluteFile() + "/super_folder_bg/" + name);
                HashMap cache = AppIconCache.bitmapCache;
                String url = item.getDownload_url();
                // BgDownloadCallback is given the activity, the option holder and the target file,
                // so it has them when the download reports back.
                PreviewLoader.enqueueDownload(activity, url, file, new BgDownloadCallback(activity, holder, file));
                return;
            }
            case 4: {
                View feedView = (LiveWallpaperFeedView) object;
                WallpaperItem item = (WallpaperItem) d;
                // Opens PreviewActivity for the tapped live wallpaper, using the feed view's
                // context to start it.
                PreviewActivity.start(feedView.getContext(), item, false);
                return;
            }
            case 5: {
                ImageView button = (ImageView) object;
                NewComposeWidgetView widgetView = (NewComposeWidgetView) d;
                // Playback control needs notification access; without it the tap only asks for
                // access and changes nothing else.
                if (NotificationAccessChecker.hasAccess(button.getContext())) {
                    // The selected state stands for playing: a selected button is deselected and
                    // pauses, and an unselected one is selected and plays. The state flips even
                    // when there is no media controller or transport controls, and then no command
                    // is sent.
                    if (button.isSelected()) {
                        button.setSelected(false);
                        MediaController controller = widgetView.mediaController;
                        if (controller != null) {
                            MediaController.TransportControls transportControls = controller.getTransportControls();
                            if (transportControls != null) {
                                transportControls.pause();
                            }
                        }
                    } else {
                        button.setSelected(true);
                        MediaController controller = widgetView.mediaController;
                        if (controller != null) {
                            MediaController.TransportControls transportControls = controller.getTransportControls();
                            if (transportControls != null) {
                                transportControls.play();
                            }
                        }
                    }
                } else {
                    Context context = button.getContext();
                    // The button's context must be an Activity here, or the cast fails.
                    NotificationAccessChecker.requestAccess((Activity) context);
                }
                return;
            }
            case 6: {
                OSBasicWidget widget = (SwitchWidget) object;
                Context context = (Context) d;
                // Starts the intent returned by findCalendarIntent for the launcher's package
                // manager, and swallows any failure to start it.
                Intent intent = FeatureChecks.findCalendarIntent(widget.launcher.getPackageManager());
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // no activity available for the intent
                }
                return;
            }
            case 7: {
                MixedListAdapter adapter = (MixedListAdapter) object;
                ThemeEntry entry = (ThemeEntry) d;
                ThemeSearchMainActivity activity = (ThemeSearchMainActivity) adapter.mAppList;
                // The adapter's mAppList must be the search activity; the entry reaches
                // ThemeDetailActivity as the Serializable extra theme_data.
                activity.startActivity(new Intent(activity, ThemeDetailActivity.class).putExtra("theme_data", (Serializable) entry));
                return;
            }
            case 8: {
                ThemeSearchAdapter adapter = (ThemeSearchAdapter) object;
                WallpaperEntry entry = (WallpaperEntry) d;
                ThemeSearchMainActivity activity = adapter.activity;
                Context applicationContext = activity.getApplicationContext();
                // The detail opens unless the application is a LauncherApplication that allows this
                // activity.
                if (!(applicationContext instanceof LauncherApplication) || !((LauncherApplication) applicationContext).isActivityAllowed(activity)) {
                    int mode = WallpaperDetailPagerActivity.startMode;
                    WallpaperLauncher.openDetail(activity, entry);
                }
                return;
            }
            default: {
                View feedView = (WallpaperFeedView) object;
                WallpaperEntry entry = (WallpaperEntry) d;
                // Same rule as kind 8, but the activity comes from the feed view's context; when
                // that context is not an Activity the check is skipped and the detail opens.
                Context applicationContext = feedView.getContext().getApplicationContext();
                if (applicationContext instanceof LauncherApplication && feedView.getContext() instanceof Activity) {
                    Activity activity = (Activity) feedView.getContext();
                    if (((LauncherApplication) applicationContext).isActivityAllowed(activity)) {
                        return;
                    }
                }
                int mode = WallpaperDetailPagerActivity.startMode;
                Context context = feedView.getContext();
                WallpaperLauncher.openDetail(context, entry);
                return;
            }
        }
    }
}
