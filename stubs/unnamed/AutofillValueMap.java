// Stand-in for Compose UI's autofill tree (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.util.SparseArray;

public final class AutofillValueMap {
    public final SparseArray entries = new SparseArray();
}
