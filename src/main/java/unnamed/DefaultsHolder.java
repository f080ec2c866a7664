/*
 * Static holder for a zero default and one shared, mutable MultiTypeHolder slot; loading the class
 * also builds two Locale objects that are then discarded.
 */
package unnamed;

import java.util.Locale;

public abstract class DefaultsHolder {
    public static final int DEFAULT_VALUE;
    public static MultiTypeHolder defaults;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
        new Locale("", "");
    }
}
