// Stand-in for Compose UI's pointer input change list (androidx.compose.ui:ui) under a plain name.
package unnamed;

import java.util.ArrayList;

public final class PointerEntries {
    public final ArrayList entries = new ArrayList();
}
