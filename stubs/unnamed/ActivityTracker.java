// Stand-in for AndroidX WindowManager's sidecar window backend (androidx.window:window), under a plain name: no sidecar, so no layout changes are reported.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityTracker {
    public static final Companion INSTANCE = new Companion();
    public final LinkedHashSet<Activity> activities = new LinkedHashSet<>();
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final Monitor monitor = new Monitor();
    public TrackerListener listener;

    public static final class Companion {
        private ActivityTracker tracker;

        /**
         * Ignores the context and never creates a sidecar, unlike AndroidX, which builds one from
         * it when the device supports it.
         */
        public synchronized ActivityTracker from(Context context) {
            if (this.tracker == null) {
                this.tracker = new ActivityTracker();
            }
            return this.tracker;
        }
    }

    public static final class Monitor {
        public final LinkedHashSet<Activity> attached = new LinkedHashSet<>();
        public final CopyOnWriteArrayList<TrackerListener> listeners = new CopyOnWriteArrayList<>();

        public void attach(Activity activity) {
            this.attached.add(activity);
        }

        public void detach(Activity activity) {
            this.attached.remove(activity);
        }

        public void addListener(TrackerListener listener) {
            this.listeners.add(listener);
        }

        public void removeListener(TrackerListener listener) {
            this.listeners.remove(listener);
        }
    }
}
