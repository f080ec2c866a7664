// Stand-in for AndroidX Core's WindowInsetsCompat (androidx.core:core) under its plain name; the work is xd8's.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsWrapper extends xd8 {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        super(insets);
        this.impl = new Impl(this);
    }

    public int getSystemWindowInsetLeft() {
        return b();
    }

    public int getSystemWindowInsetTop() {
        return d();
    }

    public int getSystemWindowInsetRight() {
        return c();
    }

    public int getSystemWindowInsetBottom() {
        return a();
    }

    public int getTopInset() {
        return d();
    }

    public static final class Impl {
        private final WindowInsetsWrapper insets;

        public Impl(WindowInsetsWrapper insets) {
            this.insets = insets;
        }

        public Insets getSystemWindowInsets() {
            return new Insets(insets.b(), insets.d(), insets.c(), insets.a());
        }

        public Insets getInsets(int typeMask) {
            android.graphics.Insets i = insets.g().getInsets(typeMask);
            return new Insets(i.left, i.top, i.right, i.bottom);
        }

        public boolean isConsumed() {
            return insets.g().isConsumed();
        }

        public WindowInsetsWrapper consumeInsets() {
            return new WindowInsetsWrapper(insets.g().consumeSystemWindowInsets());
        }
    }
}
