/*
 * Card item that starts watching state reads when attached and starts again whenever those reads
 * change.
 */
package unnamed;

public final class AnimatedCardItem extends CardItemBase implements ThemeMarker, ItemLayout {
    public final boolean enabled;
    public final FlowEmitter owner;
    public IndicationNode transition;
    public final float scale;
    public final RippleColorProducer listener;

    public AnimatedCardItem(FlowEmitter cardAppearanceOwner, boolean z, float f, RippleColorProducer colorProducer) {
        this.owner = cardAppearanceOwner;
        this.enabled = z;
        this.scale = f;
        this.listener = colorProducer;
    }

    @Override
    public final void onAttach() {
        // The same SwitchLambda is registered here and in onObservedReadsChanged, so the observed
        // block runs again after each change.
        CoroutineLauncher.observeReads(this, new SwitchLambda(4, this));
    }

    @Override
    public final void onObservedReadsChanged() {
        CoroutineLauncher.observeReads(this, new SwitchLambda(4, this));
    }
}
