// Stand-in for Kotlin's kotlin.time.Duration (boxed), under a plain name.
package unnamed;

public final class TimeSpan {
    public static final int INIT_MARKER = 0;
    public final long value;

    public TimeSpan(long value) {
        this.value = value;
    }
}
