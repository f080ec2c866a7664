// Stand-in for the R8/Kotlin outlined string-building helpers (compiler-generated StringBuilder code).
package unnamed;

public final class StringHelper {
    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder(value);
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
