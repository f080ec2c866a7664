/*
 * Composes the localized edit-menu string as one text element with every other text option left at
 * its default.
 */
package unnamed;

import com.model.x.launcher.R;

/**
 * Title of the edit screen's top bar.
 */
public final class EditInfoTopBarTitle implements BinaryFunction {
    public EditInfoTopBarTitle(long infoId) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped rather than emitting the text again.
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextComposables.text(MemoryUtils.stringResource(R.string.apps_menu_edit, (ComposerScope) composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
