/*
 * Composable body that draws the app label in bold at 22 sp and, when hint is non-null, the hint
 * in muted 12 sp text. The constructor accepts many card values but keeps only the label and hint.
 */
package unnamed;

/**
 * Body of the trial card: the app's label and, when there is one, the subscription hint.
 */
public final class TrialCardContent implements TernaryFunction {
    public final String appLabel;
    public final String hint;

    public TrialCardContent(Modifier2 cardModifier, boolean niagara, Modifier2 actionModifier, IconBitmap icon, Action onClose, String appLabel, LayoutStyle layoutStyle, String hint, DateSelector dateSelector, ValueSink selectedPlan, ValueSink notificationEnabled) {
        this.appLabel = appLabel;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // When the masked changed bits equal 16 and the composer is skipping, the prior output is
        // kept and nothing is redrawn.
        if ((((Integer) changed).intValue() & 0x11) == 16 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        TextComposables.text(appLabel, null, ColorSpec.Default, AppCategorizer.sp(22), FontWeightValue.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        // A null hint leaves the card with the label alone.
        if (hint != null) {
            TextComposables.text(hint, null, PrimePaywallComposables.TextColorMuted, AppCategorizer.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return UnitValue.INSTANCE;
    }
}
