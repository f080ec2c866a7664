/*
 * Finds an integer by key among the items of a PaletteResponse, where each matching item is itself
 * a pair with first as key and second as value. The first match holding a Number or a String wins;
 * otherwise defaultValue is returned.
 */
package unnamed;

import java.util.List;

public final class SettingsReader {
    public static int getInt(PaletteResponse settings, String key, int defaultValue) {
        for (Object item : (List) settings.items) {
            if (item instanceof PaletteResponse && key.equals(((PaletteResponse) item).first)) {
                Object value = ((PaletteResponse) item).second;
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
                if (value instanceof String) {
                    // A non-numeric string throws NumberFormatException. A match with another
                    // value type is passed over, and the search goes on.
                    return Integer.parseInt((String) value);
                }
            }
        }
        return defaultValue;
    }
}
