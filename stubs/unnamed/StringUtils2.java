// Stand-in for the Kotlin compiler's string-template helpers, under a plain name.
package unnamed;

public final class StringUtils2 {
    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashFloat(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int combineHash(int value, int acc, int mult) {
        return (acc + value) * mult;
    }

    public static int computeTotal(int total, int parts, int count, int extra) {
        return total / parts * count + extra;
    }
}
