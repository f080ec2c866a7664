// Stand-in for AndroidX Core's WindowInsetsCompat.BuilderImpl30 (androidx.core:core), under a plain name.
package unnamed;

public final class InsetsBuilderImpl30 extends InsetsBuilderImpl29 {
    public InsetsBuilderImpl30(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        this.builder.setInsets(typeMask, android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }
}
