// Stand-in for Kotlin's kotlin.jvm.internal.Reflection.renderLambdaToString (kotlin-stdlib), under a plain name.
package unnamed;

public final class DebugStrings {
    public static String toDebugString(Object lambda) {
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        return type.startsWith("kotlin.jvm.functions.") ? type.substring(21) : type;
    }
}
