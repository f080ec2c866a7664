/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag, which
 * lets it serve as a map or set key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;


    public LocaleKey(Locale locale) {
        this.locale = locale;
    }


    @Override
    public final boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof LocaleKey)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // Two distinct Locale objects with the same tag compare equal.
        return ColorUtils.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }


    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }


    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
