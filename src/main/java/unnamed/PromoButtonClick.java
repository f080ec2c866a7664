package unnamed;

/**
 * Click on the promo card's button: runs the primary action while the option is checked, the
 * secondary one otherwise.
 */
public final class PromoButtonClick implements eu2 {
    public final boolean checked;
    public final eu2 primaryAction;
    public final eu2 secondaryAction;

    public PromoButtonClick(boolean checked, eu2 primaryAction, eu2 secondaryAction) {
        this.checked = checked;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Object invoke() {
        return (checked ? primaryAction : secondaryAction).invoke();
    }
}
