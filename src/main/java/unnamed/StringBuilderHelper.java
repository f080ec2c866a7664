package unnamed;

/**
 * newBuilder turns a null start into "null" through String.valueOf; appendAndClose appends a float
 * and a char, then returns the whole text.
 */
public final class StringBuilderHelper {

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }
}
