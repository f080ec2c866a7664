/*
 * Base for helpers that animate a single view. On construction it reads the view context's theme
 * for a standard-decelerate easing curve and three motion durations, passing a default for each.
 * Subclasses read these final fields; callback starts null and is set later.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.model.x.launcher.R;

public abstract class MotionViewHelper {

  public final View view;
  public final TimeInterpolator interpolator;
  public final int durationMedium;
  public final int durationShort2;
  public final int durationShort3;
  public BackEventData callback;

  public MotionViewHelper(View view) {
    this.view = view;
    Context context = view.getContext();
    // The default curve has control points (0,0) and (0,1), so it starts fast and decelerates
    // toward the end.
    interpolator =
        CollectionUtils3.resolveInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
    // Default durations are 300, 150 and 100 milliseconds.
    durationMedium =
        CollectionUtils3.resolveInteger(context, R.attr.motionDurationMedium2, 300);
    durationShort3 =
        CollectionUtils3.resolveInteger(context, R.attr.motionDurationShort3, 150);
    durationShort2 =
        CollectionUtils3.resolveInteger(context, R.attr.motionDurationShort2, 100);
  }
}
