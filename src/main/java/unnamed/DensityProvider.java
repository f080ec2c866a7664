/*
 * Layout modifier that pads its child by a set of insets and shares insets with descendants
 * through the LOCAL_INSETS modifier local. provideModifierLocals reads the insets already provided
 * by ancestors. It stores ExcludedInsets(own, consumed) for this node's own measuring and
 * UnionMeasure(consumed, own) as the value it provides downward. Both values are held in snapshot
 * state, so measure and getValue read whatever the last provideModifierLocals call set. Equality
 * and hashing depend only on the constructor insets.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DensityProvider implements LocalConsumer, MeasureModifier, LocalProvider {
    public final InsetsProvider density;
    public final ParcelableSnapshotMutableState localDensity;
    public final ParcelableSnapshotMutableState providedDensity;

    public DensityProvider(InsetsProvider density) {
        this.density = density;
        ClientMode clientMode = ClientMode.POLICY;
        // Both states start as the constructor insets until provideModifierLocals replaces them
        // with the combined values.
        this.localDensity = BackgroundUtils.createState(density, clientMode);
        this.providedDensity = BackgroundUtils.createState(density, clientMode);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DensityProvider) && kotlin.jvm.internal.Intrinsics.areEqual(((DensityProvider) obj).density, this.density);
    }

    @Override
    public final ModifierLocalKey getKey() {
        return InsetsLocals.LOCAL_INSETS;
    }

    @Override
    public final Object getValue() {
        return (InsetsProvider) this.providedDensity.getValue();
    }

    @Override
    public final int hashCode() {
        return this.density.hashCode();
    }

    @Override
    public final Target measure(NestedScrollConsumer measure, ChildMeasurable measurable, long j) {
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = this.localDensity;
        // All four sides come from localDensity, which holds the insets left after excluding those
        // already consumed above; left and right also depend on the layout direction.
        int leftInset = ((InsetsProvider) parcelableSnapshotMutableState.getValue()).getLeft(measure, measure.getLayoutDirection());
        int topInset = ((InsetsProvider) parcelableSnapshotMutableState.getValue()).getTop(measure);
        int rightInset = ((InsetsProvider) parcelableSnapshotMutableState.getValue()).getRight(measure, measure.getLayoutDirection());
        int bottomInset = ((InsetsProvider) parcelableSnapshotMutableState.getValue()).getBottom(measure);
        int i = leftInset + rightInset;
        int i2 = topInset + bottomInset;
        // Measure the child with constraints shrunk by the insets, then grow the result back
        Placeable placeable = measurable.measure(CollectionUtil.offsetConstraints(-i, -i2, j));
        // Example: insets of 10 left and 20 right give i = 30, so the child is measured with 30
        // less width; a child that comes back 200 wide yields 230, which constrainWidth then fits
        // into the original constraints j.
        int width = placeable.width + i;
        int height = placeable.height + i2;
        // The placement receives the child together with its left and top inset offsets.
        InsetsPlacement placement = new InsetsPlacement(placeable, leftInset, topInset);
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        return measure.layout(CollectionUtil.constrainWidth(width, j), CollectionUtil.constrainHeight(height, j), emptyMaps, placement);
    }

    @Override
    public final void provideModifierLocals(LocalScope scope) {
        // These are the insets supplied by ancestor nodes, read before this node overrides the
        // local for its descendants.
        InsetsProvider consumedInsets = (InsetsProvider) scope.getCurrent(InsetsLocals.LOCAL_INSETS);
        InsetsProvider ownInsets = this.density;
        ExcludedInsets excludedInsets = new ExcludedInsets(ownInsets, consumedInsets);
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = this.localDensity;
        parcelableSnapshotMutableState.setValue(excludedInsets);
        UnionMeasure unionMeasure = new UnionMeasure(consumedInsets, ownInsets);
        ParcelableSnapshotMutableState parcelableSnapshotMutableState2 = this.providedDensity;
        parcelableSnapshotMutableState2.setValue(unionMeasure);
    }
}
