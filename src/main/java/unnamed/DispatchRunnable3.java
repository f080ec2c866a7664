/*
 * Runnable that carries a target object, an int and a kind selector, and performs one of four
 * actions on run, chosen by kind. The actions are applying the value to a digital clock,
 * restarting through a RestartActivity, setting a wallpaper preview's progress, or reporting
 * progress to a ProgressHandler. The target is cast to the type its kind requires, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed;

import android.os.Process;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.util.RestartActivity;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final int value;
    public final Object variable;

    public DispatchRunnable3(Object target, int value, int kind) {
        this.kind = kind;
        this.variable = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.variable;
        switch (kind) {
            case 0:
                LiuDigtalClock.applyValue((LiuDigtalClock) target, value);
                return;
            case 1:
                RestartActivity restartActivity = (RestartActivity) target;
                int noPid = RestartActivity.noPid;
                // For kind 1 the value is a process id; the kill happens only when it is positive
                // and not this process, so 0 or the own pid skips it.
                if (value > 0 && value != Process.myPid()) {
                    Process.killProcess(value);
                }
                // Waiting runs on a separate thread named RestartWaitMainExit, given the current
                // time in milliseconds and the pid, so run returns at once.
                new Thread(new RestartWaiter(restartActivity, System.currentTimeMillis(), value), "RestartWaitMainExit").start();
                return;
            case 2:
                WallpaperPreviewItemView wallpaperPreviewItemView = (WallpaperPreviewItemView) target;
                int state = WallpaperDetailPagerActivity.state;
                wallpaperPreviewItemView.getBinding().progressView.setProgress(value);
                return;
            // Any other kind treats target as a ProgressHandler and reports value + 1.
            default:
                ((ProgressHandler) target).onProgress(value + 1);
                return;
        }
    }
}
