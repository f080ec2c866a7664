/*
 * Adapts an Easing to Android's Interpolator by evaluating it at the input fraction and narrowing
 * the double result to float; both mode branches do the same thing.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
	public final int mode;
	public final Easing base;

	public InterpolatorAdapter(Easing easing, int i) {
		this.mode = i;
		this.base = easing;
	}

	@Override
	public final float getInterpolation(float f) {
		double a;
		switch (this.mode) {
			case 0:
				a = base.valueAt(f);
				break;
			default:
				a = this.base.valueAt(f);
				break;
		}
		return (float) a;
	}
}
