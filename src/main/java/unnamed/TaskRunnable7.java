/*
 * run chooses its job by kind. Kind -1 comes from the CollectionUtil constructor and calls
 * work.process. Kinds 4, 10, 12, 21 and 27 each refresh one thing on the target, cast to the type
 * that job expects. Any other kind does nothing.
 */
package unnamed;

import com.android.customization.model.color.ColorOption2;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

/**
 * Runnable posted by several widgets and screens; kind picks the job and target is the poster.
 * Built with a CollectionUtil, it runs that work instead.
 */
public final class TaskRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final CollectionUtil work;

    public TaskRunnable7(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // work is null here, and kind is never -1 for these instances.
        this.work = null;
    }

    public TaskRunnable7(Object target, CollectionUtil work) {
        this.kind = -1;
        this.target = target;
        this.work = work;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case -1:
                this.work.process();
                return;
            case 4:
                FeatureFlags2.cacheWallpaperColors((FeatureFlags2) this.target);
                return;
            case 10:
                // Kind 10's target is a LauncherTaskHandler, and the ColorOption2 is that
                // handler's own target.
                ColorOption2.refresh((ColorOption2) ((LauncherTaskHandler) this.target).target);
                return;
            case 12:
                ((FlipWidgetConfigBottomSheet) this.target).configFlipWidgetViews();
                return;
            case 21:
                ((SwitchWidget) this.target).batteryView.invalidate();
                return;
            case 27:
                ((CalendarWidget2) this.target).scheduleAdapter.notifyDataSetChanged();
                return;
            default:
        }
    }
}
