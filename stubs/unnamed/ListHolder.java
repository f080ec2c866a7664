// Stand-in for Compose runtime MutableVector (androidx.compose.runtime), under a plain name.
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends ArrayList<Object> {
    public ListHolder(Object[] initialContent) {
        super(initialContent.length);
    }
}
