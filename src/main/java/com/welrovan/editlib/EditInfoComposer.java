package com.welrovan.editlib;

import unnamed.ComposerScope;

/**
 * Content of the edit screen under its top bar: the activity's edit form.
 */
public final class EditInfoComposer {
    public static void compose(EditInfoActivity activity, long infoId, ComposerScope composer, int changed) {
        EditInfoScreen.EditInfoScreen(activity);
    }
}
