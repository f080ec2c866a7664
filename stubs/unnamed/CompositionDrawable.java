// Stand-in for Lottie's LottieDrawable (com.airbnb.android:lottie) under a plain name.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CompositionDrawable extends Drawable {
    public CompositionData composition;
}
