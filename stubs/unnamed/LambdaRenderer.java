// Stand-in for Kotlin's Reflection.renderLambdaToString (kotlin-stdlib, kotlin.jvm.internal), under a plain name.
package unnamed;

public final class LambdaRenderer {
    public static String render(Object lambda) {
        return lambda.getClass().getName();
    }
}
