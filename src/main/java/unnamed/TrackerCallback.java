package unnamed;

/**
 * Told when an activity of the process resumes; the tracker then counts it.
 */
public final class TrackerCallback {
    public final int kind;
    public final Object target;

    public TrackerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResume() {
        ((LifecycleResumeTracker) this.target).incrementStart();
    }
}
