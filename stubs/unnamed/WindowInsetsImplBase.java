// Stand-in for AndroidX Core's WindowInsetsCompat.BuilderImpl (androidx.core:core), under a plain name.
package unnamed;

public class WindowInsetsImplBase {
    public final WindowInsetsWrapper insets;
    public Insets[] insetsByType;

    public WindowInsetsImplBase() {
        this(new WindowInsetsWrapper(new android.view.WindowInsets.Builder().build()));
    }

    public WindowInsetsImplBase(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public void setSystemWindowInsets(Insets insets) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setInsets(int typeMask, Insets insets) {
        if (this.insetsByType == null) {
            this.insetsByType = new Insets[9];
        }
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                this.insetsByType[Integer.numberOfTrailingZeros(type)] = insets;
            }
        }
    }

    /**
     * Only the status and navigation bar entries are applied; AndroidX also applies stored gesture
     * and tappable-element insets here.
     */
    public final void applyInsetTypes() {
        if (this.insetsByType == null) {
            return;
        }
        Insets status = this.insetsByType[0] != null ? this.insetsByType[0] : this.insets.impl.getInsets(1);
        Insets navigation = this.insetsByType[1] != null ? this.insetsByType[1] : this.insets.impl.getInsets(2);
        setSystemWindowInsets(new Insets(Math.max(status.left, navigation.left), Math.max(status.top, navigation.top),
                Math.max(status.right, navigation.right), Math.max(status.bottom, navigation.bottom)));
    }

    public WindowInsetsWrapper build() {
        applyInsetTypes();
        return this.insets;
    }
}
