// Stand-in for a Google Mobile Ads SDK scope state, under a plain name; plain.
package unnamed;

public final class TaskState {
    public Object current;

    public static void advance(TaskState state, Object current, long timeoutMs, int flags) {
    }
}
