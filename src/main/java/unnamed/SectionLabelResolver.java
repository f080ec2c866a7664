/*
 * Turns a title into a one-character index label: its first letter upper-cased, "#" when it starts
 * with a non-letter, or an empty string for null or blank input.
 */
package unnamed;

import android.content.Context;
import java.text.Normalizer;
import java.util.Locale;

public class SectionLabelResolver {
    public final Locale locale;

    public SectionLabelResolver(Context context) {
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    public String resolve(CharSequence title) {
        String text = title == null ? "" : title.toString().trim();
        if (text.isEmpty()) {
            return "";
        }
        // NFD splits an accented letter into a base letter and marks, and only the base is kept: "
        // ärger" trims to "ärger" and gives "A".
        String first = Normalizer.normalize(new String(Character.toChars(text.codePointAt(0))), Normalizer.Form.NFD);
        int codePoint = first.codePointAt(0);
        if (!Character.isLetter(codePoint)) {
            return "#";
        }
        // Upper-casing follows the first configured locale, so under Turkish "i" becomes "İ".
        return new String(Character.toChars(codePoint)).toUpperCase(this.locale);
    }

    public String getSectionLabel(String title) {
        return resolve(title);
    }
}
