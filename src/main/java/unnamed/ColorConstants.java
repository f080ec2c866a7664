/*
 * Holds one shared colour int, parsed once when the class initializes.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConstants {
    public static final int DEFAULT_COLOR = Color.parseColor("");
}
