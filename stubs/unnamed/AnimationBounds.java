// Stand-in for AndroidX Core's WindowInsetsAnimationCompat.BoundsCompat (androidx.core:core), under a plain name.
package unnamed;

public final class AnimationBounds {
}
