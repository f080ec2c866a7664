// Stand-in for AndroidX WindowManager (androidx.window:window), WindowInfoTrackerDecorator (EmptyDecorator), under a plain name.
package unnamed;

public final class TrackerDecorator {
    public static final TrackerDecorator defaultMode = new TrackerDecorator();
}
