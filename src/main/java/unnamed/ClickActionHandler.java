/*
 * Sends a view click to one of eight behaviours, chosen by the action code fixed at construction;
 * target and payload are cast to the types that branch expects. The branches toggle media playback
 * behind a notification-access check, commit a colour choice, pass an icon option to listeners,
 * open frame editing, open or download a theme, and fill a search box from a tapped suggestion. If
 * the action code and the objects passed do not match, a ClassCastException is thrown on the first
 * click, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.model.x.launcher.R;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.util.HashSet;
import java.util.Iterator;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 through 6 select the numbered cases, and any other value
     * goes to the search-suggestion branch.
     */
    public final int action;
    /**
     * The object the branch acts on; its required type depends on action, for example an ImageView
     * for 0 and 2 or a Context for 4.
     */
    public final Object target;
    /**
     * The second input for the branch, for example the ComposeWidgetView for 0 or the
     * FrameWidgetData for 4.
     */
    public final Object payload;

    /**
     * Shortcut for the media toggle in case 2; the holder goes into payload and the image into
     * target, the reverse of the argument order.
     */
    public ClickActionHandler(MediaToggleHolder payload, ImageView target) {
        this.action = 2;
        this.payload = payload;
        this.target = target;
    }

    public ClickActionHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImageView imageView = (ImageView) this.target;
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.payload;
                // The button changes only when notification access is granted; otherwise access is
                // requested and the selected state stays as it was.
                if (NotificationAccessChecker.isGranted(imageView.getContext())) {
                    // A tap on a selected button deselects it and pauses; a tap on an unselected
                    // one selects it and plays. The visual state flips even when there is no media
                    // controller or no transport controls.
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        MediaController mediaController = composeWidgetView.mediaController;
                        if (mediaController != null) {
                            MediaController.TransportControls transportControls = mediaController.getTransportControls();
                            if (transportControls != null) {
                                transportControls.pause();
                            }
                        }
                    } else {
                        imageView.setSelected(true);
                        MediaController mediaController = composeWidgetView.mediaController;
                        if (mediaController != null) {
                            MediaController.TransportControls transportControls = mediaController.getTransportControls();
                            if (transportControls != null) {
                                transportControls.play();
                            }
                        }
                    }
                } else {
                    Context context = imageView.getContext();
                    // The image view's context must be an Activity here, or the cast fails.
                    NotificationAccessChecker.requestAccess((Activity) context);
                }
                return;
            }
            case 1: {
                DecorationAdapter decorationAdapter = (DecorationAdapter) this.target;
                // The new colour is stored before refreshSelection runs, so both the refresh and
                // the callback see it.
                decorationAdapter.selectedItem = ((ColorOptionView) this.payload).getSelectedColor();
                decorationAdapter.refreshSelection();
                decorationAdapter.callback.invoke(decorationAdapter.selectedItem);
                return;
            }
            case 2: {
                MediaToggleHolder mediaToggleHolder = (MediaToggleHolder) this.payload;
                ImageView imageView = (ImageView) this.target;
                WidgetHostView host = mediaToggleHolder.host;
                // Same toggle as case 0, but access is checked through the host's context and the
                // controller comes from the holder.
                if (ActivityUtils.isNotificationListenerEnabled(host.getHostContext())) {
                    if (imageView.isSelected()) {
                        imageView.setSelected(false);
                        MediaController mediaController = mediaToggleHolder.mediaController;
                        if (mediaController != null) {
                            MediaController.TransportControls transportControls = mediaController.getTransportControls();
                            if (transportControls != null) {
                                transportControls.pause();
                            }
                        }
                    } else {
                        imageView.setSelected(true);
                        MediaController mediaController = mediaToggleHolder.mediaController;
                        if (mediaController != null) {
                            MediaController.TransportControls transportControls = mediaController.getTransportControls();
                            if (transportControls != null) {
                                transportControls.play();
                            }
                        }
                    }
                } else {
                    Activity activity = (Activity) host.getHostContext();
                    // Opening the notification-listener settings screen can throw, for example
                    // when no activity handles that action. The fallback opens the general
                    // settings screen instead, and the toast is shown on both paths.
                    try {
                        activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                        ToastFactory.makeToast(activity, R.string.access_notification_toast, Toast.LENGTH_LONG).show();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastFactory.makeToast(activity, R.string.access_notification_toast, Toast.LENGTH_LONG).show();
                        Intent intent = new Intent("android.settings.SETTINGS");
                        // FLAG_ACTIVITY_NEW_TASK is added only on this fallback launch.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 3: {
                IconOptionHolder iconOptionHolder = (IconOptionHolder) this.target;
                IconOption iconOption = (IconOption) this.payload;
                IconGridAdapter iconGridAdapter = iconOptionHolder.iconGrid;
                // An option that is not in the grid's list is only logged, and no listener is told
                // about it.
                if (iconGridAdapter.options.contains(iconOption)) {
                    HashSet listeners = iconGridAdapter.listeners;
                    if (!listeners.isEmpty()) {
                        // Iterating over a copy lets a listener add or remove listeners during its
                        // callback without a ConcurrentModificationException from the live set.
                        for (Iterator iterator = new HashSet<>(listeners).iterator(); iterator.hasNext();) {
                            OptionListener optionListener = (OptionListener) iterator.next();
                            optionListener.onOptionSelected(iconOption);
                        }
                    }
                } else {
                    ApiLevel26Impl.warn("Invalid option");
                }
                return;
            }
            case 4: {
                // Opens the frame editor for one widget, which it identifies by the widget id and
                // frame name passed as extras.
                Context context = (Context) this.target;
                FrameWidgetData frameWidgetData = (FrameWidgetData) this.payload;
                int widgetId = frameWidgetData.widgetId;
                String frameName = frameWidgetData.frameName;
                Intent intent = new Intent(context, FrameEditActivity.class);
                intent.putExtra("widget_id", widgetId);
                intent.putExtra("frame_name", frameName);
                context.startActivity(intent);
                return;
            }
            case 5: {
                ThemeItem themeItem = (ThemeItem) this.target;
                View feedView = (ThemeFeedView) this.payload;
                // An installed theme opens directly; any other theme goes to the download screen
                // with the whole theme item attached as theme_data.
                if (themeItem.installed) {
                    Context context = feedView.getContext();
                    ThemeUtils.openTheme(context, themeItem);
                } else {
                    Intent intent = new Intent(feedView.getContext(), ThemeDownloadActivity.class);
                    intent.putExtra("theme_data", themeItem);
                    feedView.getContext().startActivity(intent);
                }
                return;
            }
            case 6: {
                ThemeLatestAdapter themeLatestAdapter = (ThemeLatestAdapter) this.target;
                ThemeItem themeItem = (ThemeItem) this.payload;
                Application application = themeLatestAdapter.activity.getApplication();
                // If the application is a GuardedApplication and isActivityAllowed returns true
                // for the adapter's activity, the click ends here and nothing opens. The check
                // itself casts the application to LauncherApplication.
                if (application instanceof GuardedApplication) {
                    GuardedApplication guardedApplication = (GuardedApplication) application;
                    Activity activity = themeLatestAdapter.activity;
                    if (((LauncherApplication) guardedApplication).isActivityAllowed(activity)) {
                        return;
                    }
                }
                if (themeItem.installed) {
                    ThemeUtils.openTheme(themeLatestAdapter.activity, themeItem);
                } else {
                    Intent intent = new Intent(themeLatestAdapter.activity, ThemeDownloadActivity.class);
                    intent.putExtra("theme_data", themeItem);
                    // Unlike case 5, this launch sets FLAG_ACTIVITY_NEW_TASK; setFlags replaces
                    // any flags already on the intent rather than adding to them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    themeLatestAdapter.activity.startActivity(intent);
                }
                return;
            }
            default: {
                // Any action code outside 0 to 6 lands here and needs a ThemeSearchMainActivity
                // target and a TextView payload.
                ThemeSearchMainActivity activity = (ThemeSearchMainActivity) this.target;
                TextView textView = (TextView) this.payload;
                activity.getBinding().searchInput.setText(textView.getText());
                // Setting the selection to the text length puts the cursor after the last
                // character: for a suggestion such as clock, length 5, further typing appends.
                activity.getBinding().searchInput.setSelection(textView.getText().length());
                activity.getBinding().searchInput.requestFocus();
                return;
            }
        }
    }
}
