/*
 * Supplies system fonts as a raw List, so its element type is unchecked.
 */
package unnamed;

import java.util.List;

public interface SystemFontProvider {
    List systemFonts();
}
