/*
 * Holds one static list shared by every caller, starting empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PresetList {
    public static final ArrayList items = new ArrayList();
}
