/*
 * Abstract base that joins BaseAnimator with the ProgressListener callbacks and adds no members of
 * its own.
 */
package unnamed;

public abstract class BaseBehavior extends BaseAnimator implements ProgressListener {
}
