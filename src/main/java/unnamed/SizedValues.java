/*
 * Contract for a sized, refreshable source of values; the converter defaults to null.
 */
package unnamed;

import java.util.Map;

public interface SizedValues {
    int getWidth();

    int getHeight();

    Map getValues();

    void refresh();

    default Converter getConverter() {
        return null;
    }
}
