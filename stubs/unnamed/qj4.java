// Stand-in for AndroidX Core (androidx.core:core), OnApplyWindowInsetsListener under its obfuscated name.
package unnamed;

import android.view.View;

public interface qj4 {
    xd8 onApplyWindowInsets(View view, xd8 insets);
}
