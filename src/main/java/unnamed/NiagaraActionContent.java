package unnamed;

/**
 * First value of the trial card's selected plan: the yearly plan, which carries the trial.
 */
public final class NiagaraActionContent implements Action {
    public NiagaraActionContent(boolean niagara) {
    }

    @Override
    public Object invoke() {
        return new StateCell(PurchaseType.YEAR);
    }
}
