/*
 * Passes each accept call, with its event and value unchanged, to the EffectTarget given at
 * construction.
 */
package unnamed;

public final class DelegatingCallback implements ItemAction {
    public final EffectTarget target;

    public DelegatingCallback(EffectTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(EffectEvent t, int value) {
        this.target.accept(t, value);
    }
}
