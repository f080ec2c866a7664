/*
 * A FilenameFilter with three modes chosen by state. State 0 accepts names starting with the
 * stored prefix. State 1 accepts names starting with the prefix followed by "v". Any other state
 * matches the whole name against a regex Pattern, and the Pattern constructor always sets state 2.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    // Selects how value is matched against a file name.
    public final int state;
    /**
     * This holds a String for states 0 and 1 and a Pattern otherwise. With the String constructor,
     * any state other than 0 or 1 makes accept cast the String to Pattern, which throws
     * ClassCastException.
     */
    public final Serializable value;

    public FileNameFilter(String namePrefix, int state) {
        this.state = state;
        this.value = namePrefix;
    }

    public FileNameFilter(Pattern compPattern) {
        this.state = 2;
        if (compPattern == null) {
            throw new NullPointerException();
        } else {
            this.value = compPattern;
        }
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.state) {
            case 0:
                return name.startsWith((String) this.value);

            case 1:
                if (name == null) {
                    return false;
                }
                // false means the comparison is case-sensitive: with prefix "app", "appv1" matches
                // but "appV1" does not.
                return kotlin.text.StringsKt.startsWith(
                        name,
                        ((String) this.value).concat("v"),
                        false
                );

            default:
                // matches() requires the entire name to fit the pattern, not just a substring.
                return ((Pattern) this.value).matcher(name).matches();
        }
    }
}
