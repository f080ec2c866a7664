// Stand-in for Jetpack Compose foundation RowKt (androidx.compose.foundation:foundation-layout), under its obfuscated name: a is rowMeasurePolicy.
package unnamed;

public final class q86 {
    public static s86 a(cw arrangement, Object alignment, m61 composer, int changed) {
        return new s86();
    }
}
