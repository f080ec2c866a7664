/*
 * Shared, lazily created helper that converts text from any script to Latin, then to plain ASCII,
 * using one ICU Transliterator.
 */
package unnamed;

import android.icu.text.Transliterator;

public final class TransliterationHelper {
    private static TransliterationHelper instance;
    private final Transliterator transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized TransliterationHelper getInstance() {
        if (instance == null) {
            instance = new TransliterationHelper();
        }
        return instance;
    }

    public String transliterate(String text) {
        return this.transliterator.transliterate(text);
    }
}
