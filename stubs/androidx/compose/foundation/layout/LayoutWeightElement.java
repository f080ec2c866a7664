// Stand-in for Jetpack Compose foundation LayoutWeightElement (androidx.compose.foundation:foundation-layout); plain.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
