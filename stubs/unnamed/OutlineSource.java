// Stand-in for Compose UI's OutlineResolver (androidx.compose.ui:ui).
package unnamed;

import android.graphics.Outline;

public final class OutlineSource {
    public final Outline outline = new Outline();

    public Outline buildOutline() {
        return outline;
    }
}
