/*
 * A composable lambda that draws a single text from the restore-title string resource, unless the
 * composer can skip this unchanged group.
 */
package unnamed;

import com.model.x.launcher.R;

/**
 * Label of the plan card's restore button.
 */
public final class PaywallContentLambda implements TernaryFunction {
    /**
     * Both arguments are ignored and nothing is stored.
     */
    public PaywallContentLambda(int kind, DateSelector restoreState) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // When the changed flags masked with 0x11 equal 16, bit 4 is set and bit 0 is clear; if
        // the composer is also skipping, no text is drawn.
        if ((((Integer) changed).intValue() & 0x11) == 16 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextComposables.text(MemoryUtils.stringResource(R.string.pref_more_restore_title, (ComposerScope) composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
