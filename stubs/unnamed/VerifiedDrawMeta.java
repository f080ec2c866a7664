// Stand-in for Compose runtime-saveable's canBeSavedToBundle check (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

import android.os.Parcelable;
import java.io.Serializable;

public final class VerifiedDrawMeta {
    public static boolean isSerializableValue(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof CharSequence;
    }
}
