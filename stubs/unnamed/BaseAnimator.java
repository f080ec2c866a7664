// Stand-in for an animation library base class, under a plain name.
package unnamed;

public abstract class BaseAnimator {
}
