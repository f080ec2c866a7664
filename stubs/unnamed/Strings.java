// Stand-in for Kotlin's string-template builder helper (kotlin-stdlib).
package unnamed;

public final class Strings {

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
