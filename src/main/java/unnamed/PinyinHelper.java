package unnamed;

import android.icu.text.Transliterator;

/**
 * Spells Chinese characters in pinyin, so that app names sort and index by their Latin letters.
 * Text without Han characters comes back unchanged.
 */
public final class PinyinHelper {
    public static PinyinHelper instance;
    public final Transliterator transliterator;

    public PinyinHelper() {
        Transliterator t;
        try {
            t = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (RuntimeException e) {
            t = null;
        }
        this.transliterator = t;
    }

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (this.transliterator == null || !hasHan(text)) {
            return text;
        }
        return this.transliterator.transliterate(text);
    }

    public String convert(String text) {
        return toPinyin(text);
    }

    /**
     * The upper-case first letter of the spelled name, or "#" when it does not start with a
     * letter.
     */
    public String toSectionLabel(String text) {
        String spelled = toPinyin(text).trim();
        if (spelled.isEmpty() || !Character.isLetter(spelled.charAt(0))) {
            return "#";
        }
        return spelled.substring(0, 1).toUpperCase();
    }

    public static boolean hasHan(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.codePointAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
}
