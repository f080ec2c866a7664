// Stand-in for AndroidX Slice's SliceActionImpl (androidx.slice:slice-core), under a plain name.
package unnamed;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.SliceItem;

public class SliceActionItem {
    public SliceItem slice;
    public SliceItem actionItem;
    public IconCompat icon;
    public int imageMode;
}
