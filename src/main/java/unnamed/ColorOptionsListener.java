package unnamed;

import java.util.List;

/**
 * Receives the color options once they have been loaded.
 */
public interface ColorOptionsListener {
    void setValues(List values);
}
