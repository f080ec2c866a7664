// Stand-in for Media3's MediaLibraryInfo (androidx.media3:media3-common) under a plain name.
package unnamed;

import java.util.ArrayList;

public final class MediaRegistry {
    public static final ArrayList registered = new ArrayList();
}
