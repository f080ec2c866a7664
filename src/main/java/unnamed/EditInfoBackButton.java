/*
 * Composable content lambda for the edit-info screen. It either skips when the composer allows it,
 * or remembers a DialogCallback bound to the activity and passes it to ComposeContent.show, along
 * with inner content built from the session id. Both paths return UnitValue.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;

public final class EditInfoBackButton implements BinaryFunction {
    public final EditInfoActivity activity;
    public final long sessionId;

    public EditInfoBackButton(long sessionId, EditInfoActivity activity) {
        this.activity = activity;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        ComposerScope scope = (ComposerScope) composerObject;
        // When the low two bits of changedFlags equal 2 and the composer is skipping, the whole
        // group is skipped without rebuilding anything.
        if ((((Integer) changedFlags).intValue() & 3) == 2 && ((Composer) scope).isSkipping()) {
            ((Composer) scope).skipToGroupEnd();
        } else {
            Composer composer = (Composer) scope;
            EditInfoActivity editInfoActivity = this.activity;
            boolean changedInstance = composer.changedInstance(editInfoActivity);
            Object rememberedValue = composer.rememberedValue();
            // The callback is recreated only when the activity instance changed or nothing was
            // remembered yet (the EMPTY marker), so recompositions reuse the same callback.
            if (changedInstance || rememberedValue == ClientMode.EMPTY) {
                rememberedValue = new DialogCallback(editInfoActivity, 1);
                composer.updateValue(rememberedValue);
            }
            ComposeContent.show((Action) rememberedValue, null, false, null, AppCategorizer.composableLambda(349901750, new ContentHolder(this.sessionId), composer), composer, 196608, 30);
        }
        return UnitValue.INSTANCE;
    }
}
