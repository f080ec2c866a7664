// Stand-in for Compose foundation's lazy layout item animator holder (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import androidx.compose.foundation.lazy.layout.c;

public class MeasureOptions {
    public c placementMode;
}
