package unnamed;

/**
 * Reads the ripple configuration in effect for a card item.
 */
public final class AlphaProvider implements Action {
    public final AnimatedCardItem item;

    public AlphaProvider(int kind, AnimatedCardItem item) {
        this.item = item;
    }

    @Override
    public Object invoke() {
        return CompositionLocals.currentValueOf(item, IndicationLocals.CONFIG);
    }
}
