// Stand-in for Jetpack Compose foundation ColumnKt (androidx.compose.foundation:foundation-layout), under its obfuscated name: a is columnMeasurePolicy.
package unnamed;

public final class l11 {
    public static n11 a(cw arrangement, h90 alignment, m61 composer, int changed) {
        return new n11();
    }
}
