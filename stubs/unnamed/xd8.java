// Stand-in for AndroidX Core (androidx.core:core), WindowInsetsCompat under its obfuscated name.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class xd8 {
    public final vd8 a;

    public xd8(WindowInsets insets) {
        this.a = new vd8(insets);
    }

    /**
     * The view is ignored, while AndroidX copies the view's root insets when it is attached.
     */
    public static xd8 h(WindowInsets insets, View view) {
        return new xd8(insets);
    }

    public int a() {
        return this.a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return this.a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return this.a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return this.a.insets.getSystemWindowInsetTop();
    }

    public xd8 f(int left, int top, int right, int bottom) {
        return new xd8(this.a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public WindowInsets g() {
        return this.a.insets;
    }
}
