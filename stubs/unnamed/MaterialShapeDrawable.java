// Stand-in for Material Components (com.google.android.material:material), MaterialShapeDrawable under a plain name.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable {
    public void setRadius(float radius) {
        setCornerRadius(radius);
    }
}
