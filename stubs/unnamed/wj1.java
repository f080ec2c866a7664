// Stand-in for Material Components (com.google.android.material:material), ViewUtils.OnApplyWindowInsetsListener under its obfuscated name.
package unnamed;

import android.view.View;

public interface wj1 {
    xd8 n(View view, xd8 insets, d38 initialPadding);
}
