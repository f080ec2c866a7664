/*
 * A two-argument composable callback that holds a kind, the paywall activity and a layout style.
 * Invoking it draws nothing and just returns the unit value.
 */
package unnamed;

import com.jallevia.launcher.prime.PrimePaywallActivity;

public final class PaywallContent implements BinaryFunction {
    public final int kind;
    public final PrimePaywallActivity activity;
    public final LayoutStyle style;

    public PaywallContent(int kind, PrimePaywallActivity activity, LayoutStyle style) {
        this.kind = kind;
        this.activity = activity;
        this.style = style;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
