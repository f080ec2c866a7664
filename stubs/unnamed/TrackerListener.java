// Stand-in for AndroidX WindowManager's sidecar layout listener (androidx.window:window), under a plain name.
package unnamed;

public final class TrackerListener {
    public final ActivityTracker tracker;

    public TrackerListener(int kind, ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
