/*
 * Reacts to content changes by switching on kind, with the untyped target field holding the object
 * for that branch. That object is a weak reference to a Launcher, a weak reference to a
 * ControlCenterPanel, or a SettingsWatcher. The weak references do not keep the Launcher or panel
 * from being collected. onChange casts target without type checks, so it must match the kind
 * chosen.
 */
package unnamed;

import android.appwidget.AppWidgetHost;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.jallevia.launcher.Launcher;
import com.welrovan.controlcenter.ControlCenterPanel;

import java.lang.ref.WeakReference;

/**
 * kind picks the reaction. 0 restarts the widget hosts of a Launcher, 1 reapplies a ControlCenterPanel's
 * mode, and any other value posts work for a SettingsWatcher.
 */
public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public Object target;

    /**
     * With no handler, onChange runs on whichever thread delivers the notification. Kind 2 selects
     * the default branch.
     */
    public SettingsObserver(SettingsWatcher watcher) {
        super(null);
        this.kind = 2;
        this.target = watcher;
    }

    /**
     * Leaves target null. For kind 0 it must later hold a WeakReference to a Launcher, or every
     * change is ignored.
     */
    public SettingsObserver(Handler handler, int i) {
        super(handler);
        this.kind = i;
    }

    public SettingsObserver(ControlCenterPanel tracker, Handler handler, int i) {
        super(handler);
        this.kind = i;
        this.target = new WeakReference(tracker);
    }

    @Override
    public final void onChange(boolean z) {
        switch (kind) {
            case 0:
                // A collected or not yet started Launcher makes the change a no-op.
                Launcher launcher = target == null ? null : (Launcher) ((WeakReference) target).get();
                if (launcher != null) {
                    AppWidgetHost appWidgetHost = launcher.appWidgetHost;
                    if (appWidgetHost != null) {
                        appWidgetHost.startListening();
                    }
                    AppWidgetHost appWidgetHost2 = launcher.extraAppWidgetHost;
                    if (appWidgetHost2 != null) {
                        appWidgetHost2.startListening();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onChange(z);
                // Kind 1 dereferences target without a null check, so it relies on the
                // three-argument constructor.
                ControlCenterPanel tracker = (ControlCenterPanel) ((WeakReference) target).get();
                if (tracker != null) {
                    // Only modes 0 and 1 are reapplied, by passing the same value back; any other
                    // mode changes nothing.
                    switch (tracker.getMode()) {
                        case 0:
                            tracker.applyMode(0);
                            return;
                        case 1:
                            tracker.applyMode(1);
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                super.onChange(z);
                ContextOwner owner = (SettingsWatcher) target;
                // The follow-up is posted to the main thread of the watcher's context, as a
                // TaskRunner tagged 17 for that watcher.
                Looper mainLooper = owner.context.getMainLooper();
                new Handler(mainLooper).post(new TaskRunner(17, owner));
                return;
        }
    }
}
