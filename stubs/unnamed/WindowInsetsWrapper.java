// Stand-in for AndroidX Core's WindowInsetsCompat (androidx.core:core).
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public int getSystemWindowInsetLeft() {
        return impl.getSystemWindowInsets().left;
    }

    public int getSystemWindowInsetTop() {
        return impl.getSystemWindowInsets().top;
    }

    public int getSystemWindowInsetRight() {
        return impl.getSystemWindowInsets().right;
    }

    public int getSystemWindowInsetBottom() {
        return impl.getSystemWindowInsets().bottom;
    }

    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets getSystemWindowInsets() {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            return new Insets(bars.left, bars.top, bars.right, bars.bottom);
        }

        public WindowInsetsWrapper consumeInsets() {
            return new WindowInsetsWrapper(WindowInsets.CONSUMED);
        }
    }
}
