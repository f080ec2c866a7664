// Stand-in for several library internals merged under a plain name (Material date picker, autofill and Compose helpers): the notifications are no-ops, the failure paths throw.
package unnamed;

public final class DatePickerUtils {

    public static void clear() {
    }

    public static void e() {
    }

    public static void handleFill() {
    }

    public static void notifyChange() {
    }

    public static void reset() {
    }

    public static void signalError() {
        throw new IllegalStateException();
    }

    public static void checkUnsupported() {
        throw new UnsupportedOperationException();
    }
}
