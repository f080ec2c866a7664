package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.gallery.imageselector.ImageSelectorActivity;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;

/**
 * One runnable for the jobs that follow an animation or a delay; the kind says which: 2 loads the
 * next interstitial after one closed, 3 hides the drawer tabs once they faded out, 4 shows the
 * notification-access guide over the settings screen, 7 shakes an icon, 13 drops a folder page's
 * hardware layer, 20 shows the image picker's folders once loaded and 24 warms up the default
 * preferences.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object target;

    public AnimationEndAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((InterstitialLoadHolder) this.target).ad.load(AdManager.appContext);
                return;
            case 3:
                ((AppsCustomizeTabHost) this.target).tabsContainer.setVisibility(View.INVISIBLE);
                return;
            case 4: {
                DialogClickHandler handler = (DialogClickHandler) this.target;
                Context context = ((BadgeAppAdapter) ((ClickActionListener) handler.data).actionTarget).context;
                context.startActivity(new Intent(context, NotificationAccessGuideAnimActivity.class));
                return;
            }
            case 7: {
                BubbleTextView icon = (BubbleTextView) this.target;
                ObjectAnimator shake = ObjectAnimator.ofFloat(icon, View.ROTATION, 0.0f, -8.0f, 8.0f, -8.0f, 8.0f, 0.0f);
                shake.setDuration(600L);
                shake.start();
                return;
            }
            case 13:
                ((Folder) this.target).pagedView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            case 20: {
                ImageSelectorActivity activity = ((ImageScanTask) this.target).activity;
                if (activity.folders != null && !activity.folders.isEmpty()) {
                    ImageSelectorActivity.initFolderList(activity);
                    activity.setFolder((ImageFolder) activity.folders.get(0));
                }
                return;
            }
            default:
                PreferenceManager.getDefaultSharedPreferences((LauncherApplication) this.target).getAll();
        }
    }
}
