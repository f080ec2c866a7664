/*
 * Supplies two composable bodies of an edit-info screen as one two-argument function, chosen by
 * kind: kind 0 draws a top bar with a title and a back button, and kind 1 hands the whole editor
 * to EditInfoComposer. Both use the stored activity and info id; invoke receives the composer
 * scope and an integer of flags and returns the unit value.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.editlib.EditInfoComposer;

public final class EditInfoComposable implements BinaryFunction {
    public final int kind;
    public final long infoId;
    public final EditInfoActivity activity;

    /**
     * Selects kind 1; variant is not stored.
     */
    public EditInfoComposable(EditInfoActivity activity, long infoId, int variant) {
        this.kind = 1;
        this.infoId = infoId;
        this.activity = activity;
    }

    /**
     * Selects kind 0, the top-bar body.
     */
    public EditInfoComposable(long infoId, EditInfoActivity activity) {
        this.kind = 0;
        this.infoId = infoId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = ((Integer) obj2).intValue();
                UnitValue unitValue = UnitValue.INSTANCE;
                // When the low two bits of the flags equal 2 and the composer is skipping, the group
                // is skipped and nothing is emitted.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = (Composer) composerScope;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Title and back-button content are wrapped by rememberLambda under fixed keys,
                // the title built from infoId and the button from infoId and activity; colors come
                // from ThemeDefaults for ColorSpec.base.
                TopBar.show(AppCategorizer.rememberLambda(-280141993, new EditInfoTopBarTitle(this.infoId), composerScope), null, AppCategorizer.rememberLambda(1650983641, new EditInfoBackButton(this.infoId, this.activity), composerScope), null, 0.0f, null, ThemeDefaults.colors(ColorSpec.base, composerScope), composerScope, 390, 186);
                return unitValue;
            }
            default: {
                ComposerScope composerScope2 = (ComposerScope) obj;
                // The incoming flags are not used; updateFlags(1) supplies the flags passed on.
                EditInfoComposer.compose(this.activity, this.infoId, composerScope2, Preconditions.updateFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
