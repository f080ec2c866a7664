// Stand-in for the kotlinx-coroutines internal holder of the shared empty stack trace.
package unnamed;

public final class StackTraceHolder {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
