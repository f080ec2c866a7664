// Stand-in for AndroidX Preference EditTextPreference (androidx.preference:preference).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        // Always null here; the library returns the set or saved text.
        return text;
    }
}
