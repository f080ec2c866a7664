/*
 * The body of a composable lambda that shows the text "Cancel". It skips its group instead when
 * the composer reports that it may skip.
 */
package unnamed;

public final class CancelCallback implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WeightModifiers scope = (WeightModifiers) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        // Throws if scope is null, as a null check, before anything is drawn.
        scope.getClass();
        DefaultComposer skippable;
        // Masks bits 0 and 4 of changed. It skips only when the result is exactly 16 and the
        // composer's getSkipping is true; otherwise the text is emitted.
        if ((changed & 17) == 16 && (skippable = (DefaultComposer) composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            TextComposables.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
