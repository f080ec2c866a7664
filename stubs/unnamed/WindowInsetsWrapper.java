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

    /**
     * The view is ignored here; AndroidX, for an attached view, also copies its root insets and
     * bounds.
     */
    public static WindowInsetsWrapper wrap(WindowInsets insets, android.view.View view) {
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toWindowInsets() {
        return g();
    }

    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        return new Insets(Math.max(0, insets.left - left), Math.max(0, insets.top - top), Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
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
        private Insets[] overridden;

        public Impl(WindowInsetsWrapper insets) {
            this.insets = insets;
        }

        public Insets getSystemWindowInsets() {
            return new Insets(insets.b(), insets.d(), insets.c(), insets.a());
        }

        public void setOverriddenInsets(Insets[] overridden) {
            this.overridden = overridden;
        }

        public void setStableInsets(Insets stable) {
        }

        public Insets getInsets(int typeMask) {
            int index = Integer.numberOfTrailingZeros(typeMask);
            if (overridden != null && Integer.bitCount(typeMask) == 1 && index < overridden.length && overridden[index] != null) {
                return overridden[index];
            }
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
