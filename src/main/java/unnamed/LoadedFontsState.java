/*
 * Wraps a font list as one state value, storing it as given.
 */
package unnamed;

import java.util.List;

public final class LoadedFontsState {
    public final List fonts;

    public LoadedFontsState(List fonts) {
        this.fonts = fonts;
    }
}
