/*
 * Static launcher helpers: finding the lifecycle owner behind a view, reading the status bar
 * height, throttling actions for a second after a long click, and showing the desktop-locked
 * toast.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;

public final class StatusBarState {
    public static boolean darkStatusBar;
    /**
     * Its default of 0 makes isActive true until a long-click time is stored.
     */
    public static long lastLongClickTime;

    public static void checkNotNull(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static LifecycleOwner findOwner(View view) {
        Context context = view.getContext();
        // Walks the ContextWrapper chain towards the base context and returns the first context
        // that is a LifecycleOwner; a context that is not a wrapper ends the loop with null, even
        // if it is an owner itself.
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name at run time; getIdentifier returns 0 when it is
        // absent, so the height falls back to 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isActive() {
        // True once more than 1000 ms have passed since lastLongClickTime, e.g. 1500 ms later
        // gives true and 800 ms later gives false.
        return System.currentTimeMillis() - lastLongClickTime > 1000L;
    }

    public static boolean isEnabled() {
        return isActive();
    }

    public static void showLockedHint(Context context, View view) {
        makeText(context, R.string.tool_box_desktop_lock, Toast.LENGTH_SHORT).show();
    }

    public static void show(Launcher launcher, Object bean) {
        showLockedHint(launcher, null);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
