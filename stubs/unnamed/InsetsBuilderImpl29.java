// Stand-in for AndroidX Core's WindowInsetsCompat.BuilderImpl29 (androidx.core:core), under a plain name.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl29 extends WindowInsetsImplBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl29(WindowInsetsWrapper insets) {
        super(insets);
        this.builder = new WindowInsets.Builder(insets.g());
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        this.builder.setSystemWindowInsets(android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.builder.setStableInsets(android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        applyInsetTypes();
        return new WindowInsetsWrapper(this.builder.build());
    }
}
