// Stand-in for Compose UI's empty pointer event (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.Collections;

public final class PointerInputDefaults {
    public static final PointerEventBatch EMPTY_EVENT = new PointerEventBatch(Collections.emptyList(), null);
}
