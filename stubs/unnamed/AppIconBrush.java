// Stand-in for Jetpack Compose UI graphics AndroidImageBitmap (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

import android.graphics.Bitmap;

public final class AppIconBrush implements IconBitmap {
    public final Bitmap bitmap;

    public AppIconBrush(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
