// Stand-in for Compose UI's AutofillApi26Helper (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillTypes {
    public static final AutofillTypes INSTANCE = new AutofillTypes();

    public boolean isText(AutofillValue value) {
        return value.isText();
    }

    public boolean isDate(AutofillValue value) {
        return value.isDate();
    }

    public boolean isList(AutofillValue value) {
        return value.isList();
    }

    public boolean isToggle(AutofillValue value) {
        return value.isToggle();
    }

    public CharSequence textValue(AutofillValue value) {
        return value.getTextValue();
    }
}
