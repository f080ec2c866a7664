/*
 * Two-argument callback. When invoked, it requires the second argument to be an Integer, renders
 * the edit-info screen for the held activity, and returns the shared unit value as its result.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;

public final class IconEditSaveCallback implements BinaryFunction {
    public final EditInfoActivity activity;
    public final Modifier2 modifier;

    public IconEditSaveCallback(EditInfoActivity activity, Modifier2 modifier, int i) {
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        ((Integer)flags).intValue();
        int i = Preconditions.updateFlags(1);
        com.welrovan.editlib.EditInfoScreen.EditInfoScreen(this.activity);
        return UnitValue.INSTANCE;
    }
}
