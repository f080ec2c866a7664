/*
 * Abstract type joining BaseAnimator with the ProgressListener contract, adding no members of its
 * own.
 */
package unnamed;

public abstract class BaseAnimation extends BaseAnimator implements ProgressListener {
}
