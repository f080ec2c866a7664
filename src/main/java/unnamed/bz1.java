/*
 * Request target that casts the ready resource to Drawable and sets it on the inherited view,
 * replacing any previous image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class bz1 extends RequestFilter {

  @Override
  public final void onResourceReady(final Object obj) {
    final Drawable drawable = (Drawable) obj;
    this.view.setImageDrawable(drawable);
  }

  public bz1(ImageView obj) {
    super(obj);
  }
}
