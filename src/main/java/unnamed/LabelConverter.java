/*
 * Gives the lowercase first letter of a label's pinyin form, or "" for an empty label or an empty
 * conversion.
 */
package unnamed;

import android.text.TextUtils;
import java.util.Locale;

public final class LabelConverter {
    public static final LabelConverter INSTANCE = new LabelConverter();

    public static LabelConverter getInstance() {
        return INSTANCE;
    }

    public String convert(String label) {
        if (TextUtils.isEmpty(label)) {
            return "";
        }
        // The label is trimmed first, so a label of spaces only converts to nothing and gives "".
        String latin = PinyinHelper.getInstance().toPinyin(label.trim());
        if (TextUtils.isEmpty(latin)) {
            return "";
        }
        // Only the first character is kept, lowercased with Locale.ROOT, so the result does not
        // vary with the device locale.
        return latin.substring(0, 1).toLowerCase(Locale.ROOT);
    }
}
