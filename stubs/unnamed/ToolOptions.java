// Stand-in for AndroidX WindowManager (androidx.window:window), WindowMetricsCalculatorCompat, under a plain name.
package unnamed;

public final class ToolOptions {
}
