// Stand-in for AndroidX Core's WindowInsetsAnimationCompat (androidx.core:core), under a plain name.
package unnamed;

public class InsetsAnimation {
    public final InsetsAnimationImpl impl;

    public InsetsAnimation(InsetsAnimationImpl impl) {
        this.impl = impl;
    }
}
