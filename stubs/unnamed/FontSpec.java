// Stand-in for a Jetpack Compose UI text font request with variation settings (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public class FontSpec {
    public final ParcelableSnapshotMutableState variations = new ParcelableSnapshotMutableState(new FontVariation[0]);
}
