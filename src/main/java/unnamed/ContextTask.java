/*
 * Runs one deferred action, chosen by kind, on the target and argument it was built with. Each
 * case casts both fields to the types that case expects, so a kind must be paired with matching
 * objects. Any kind not listed does nothing. Case 28 does file and wallpaper work where run is
 * called and then posts its UI result back through the view.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.welrovan.theme.store.MineThemeTabView;
import java.util.List;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ContextTask(CallbackHost host, int position, FreeStyleItemBean item) {
        // Always builds case 29: the host's target is taken as the settings activity and the item
        // as its new shape source. The position is not stored.
        this(29, host, item);
    }

    public ContextTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                InterstitialAdHolder holder = (InterstitialAdHolder) ((CallbackHost) this.target).target;
                // The holder is marked failed before the event is logged, so a later check of
                // loadState sees the failure.
                holder.loadState = "fail";
                AdManager.logEvent(AdManager.appContext, "daily_req_ad_no_filled");
                return;
            }
            case 11:
                ((FlipWidgetConfigBottomSheet) this.target).loadWidgetModel((LauncherModel) this.arg);
                return;
            case 12:
                ((ViewGroup) this.arg).removeView((View) this.target);
                return;
            case 18:
                ((MultiCallbackHolder) this.target).onOptionsLoaded((List) this.arg);
                return;
            case 29: {
                FreeStyleSettingActivity activity = (FreeStyleSettingActivity) ((CallbackHost) this.target).target;
                // The new template is stored in both shapeTemplate and template so that they point
                // to the same object before refreshViews reads them.
                activity.shapeTemplate = new ConfigShapeTemplate(activity, (FreeStyleItemBean) this.arg);
                activity.template = activity.shapeTemplate;
                activity.refreshViews();
                return;
            }
            case 28: {
                MineThemeTabView view = (MineThemeTabView) this.target;
                boolean applied = false;
                try {
                    // The argument is a file path. decodeFile returns null when the file is
                    // missing or can't be decoded, and that case is reported as a failure just
                    // like an exception.
                    Bitmap bitmap = BitmapFactory.decodeFile((String) this.arg);
                    if (bitmap != null) {
                        WallpaperManager.getInstance(view.getContext()).setBitmap(bitmap);
                        applied = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The outcome is copied into a final local because the posted lambda can only
                // capture effectively final values.
                final boolean ok = applied;
                // Posting through the view runs the loading dismissal and the toast on the UI
                // thread, which the Toast and view calls need.
                view.post(() -> {
                    view.dismissLoading();
                    if (!ok) {
                        Toast.makeText(view.getContext(), "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
        }
    }
}
