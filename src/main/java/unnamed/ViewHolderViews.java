/*
 * Groups the icon view and the title, subtitle and detail text views of one row into a single
 * holder with final fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolderViews {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView detailView;
  public final ImageView iconView;

  /**
   * The icon comes first in the constructor, ahead of the three text views.
   */
  public ViewHolderViews(
      ImageView iconView, TextView titleView, TextView subtitleView, TextView detailView) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.iconView = iconView;
  }
}
