// Stand-in for Jetpack Compose foundation BoxKt (androidx.compose.foundation:foundation-layout), under its obfuscated name: e is maybeCachedBoxMeasurePolicy.
package unnamed;

public final class ee0 {
    public static yk4 e(Object alignment, boolean propagateMinConstraints) {
        return new yk4();
    }
}
