// Stand-in for AndroidX Core (androidx.core:core), WindowInsetsCompat.Impl under its obfuscated name.
package unnamed;

import android.view.WindowInsets;

public final class vd8 {
    public final WindowInsets insets;

    public vd8(WindowInsets insets) {
        this.insets = insets;
    }

    public mi3 f(int typeMask) {
        return mi3.of(this.insets.getInsets(typeMask));
    }

    public mi3 k() {
        return mi3.of(this.insets.getSystemWindowInsets());
    }

    public xd8 c() {
        return new xd8(this.insets.consumeSystemWindowInsets());
    }
}
