// Stand-in for Compose UI's AndroidPath (androidx.compose.ui:ui-graphics).
package unnamed;

import android.graphics.Path;

public final class PathWrapper {
    public final Path internalPath;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }
}
