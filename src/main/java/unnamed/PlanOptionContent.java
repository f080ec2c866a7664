/*
 * Composable content drawing up to three texts in order. The group is skipped when the changed
 * flags have bit 4 set and bit 0 clear and the composer can skip, so nothing is recomposed.
 */
package unnamed;

/**
 * Label of a plan option button: the title, the price line and, when positive, the discount.
 */
public final class PlanOptionContent implements TernaryFunction {
    public final String title;
    public final int discount;
    public final String price;

    public PlanOptionContent(String title, int discount, String price) {
        this.title = title;
        this.discount = discount;
        this.price = price;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 0x11) == 16 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The title is bold at 16 sp in the default colour; the price below it uses the paywall's
        // muted colour at 12 sp.
        TextComposables.text(title, null, ColorSpec.Default, AppCategorizer.sp(16), FontWeightValue.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        TextComposables.text(price, null, PrimePaywallComposables.TextColorMuted, AppCategorizer.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        // e.g. a discount of 20 shows "-20%"; zero or a negative value shows nothing.
        if (discount > 0) {
            TextComposables.text("-" + discount + "%", null, PrimeHelper.color(4294942131L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return UnitValue.INSTANCE;
    }
}
