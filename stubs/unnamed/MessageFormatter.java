// Stand-in for Kotlin's string-template builder helper (kotlin-stdlib).
package unnamed;

public final class MessageFormatter {
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
