/*
 * Serves two separate uses, chosen by constructor. Built with a view, it detects long presses:
 * start posts itself after the system long-press timeout, cancel removes it, and run performs the
 * long click once if the view is still attached and has window focus. Built with the clock
 * settings activity, complete posts onResult to the main thread, which applies the font file to
 * the date or the clock font when it is available and the activity is not finishing. Each path
 * reads only the fields its own constructor sets.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import com.tortadex.clock.OrdinaryClockSettingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker implements Runnable {
    public final View view;
    public final OrdinaryClockSettingActivity activity;
    public final boolean forDate;
    public final String fontFileName;
    public boolean active;
    public boolean b;
    public final Set c = Collections.newSetFromMap(new WeakHashMap());
    public final ArrayList d = new ArrayList();

    public RequestTracker(View view) {
        this.view = view;
        this.activity = null;
        this.forDate = false;
        this.fontFileName = null;
    }

    public RequestTracker(OrdinaryClockSettingActivity activity, boolean forDate, String fontFileName) {
        this.view = null;
        this.activity = activity;
        this.forDate = forDate;
        this.fontFileName = fontFileName;
    }

    public void postCheckForLongPress() {
        this.active = false;
        // Removing first leaves a single pending check, so a repeated start restarts the timeout
        // instead of adding another check.
        this.view.removeCallbacks(this);
        this.view.postDelayed(this, ViewConfiguration.getLongPressTimeout());
    }

    public void cancelLongPress() {
        this.active = false;
        this.view.removeCallbacks(this);
    }

    public void start() {
        postCheckForLongPress();
    }

    public void cancel() {
        cancelLongPress();
    }

    @Override
    public void run() {
        View view = this.view;
        if (view.getParent() != null && view.hasWindowFocus() && !this.active && view.performLongClick()) {
            view.setPressed(false);
            // active blocks a second long click until the next start or cancel resets it.
            this.active = true;
        }
    }

    public void complete(boolean available) {
        new Handler(Looper.getMainLooper()).post(() -> onResult(available));
    }

    public void onResult(boolean available) {
        if (!available || this.activity.isFinishing()) {
            return;
        }
        if (this.forDate) {
            this.activity.setDateFontFamily(this.fontFileName);
        } else {
            this.activity.setClockFontFamily(this.fontFileName);
        }
    }
}
