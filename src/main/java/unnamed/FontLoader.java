/*
 * Holds the application object it is given and has no behaviour of its own.
 */
package unnamed;

import android.app.Application;

public final class FontLoader {
    public final Application app;

    public FontLoader(Application app) {
        this.app = app;
    }
}
