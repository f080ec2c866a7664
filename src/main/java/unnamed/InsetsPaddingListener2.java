/*
 * Pads a view with the left and right navigation-bar insets and the larger top inset of the status
 * bar and cutout, optionally adds the bottom inset, and returns the insets unchanged.
 */
package unnamed;

import android.view.View;

public final class InsetsPaddingListener2 implements WindowInsetsListener {

  public final boolean applyBottomInset;

  public InsetsPaddingListener2(boolean bottomInset) {
    applyBottomInset = bottomInset;
  }

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
    WindowInsetsWrapper.Impl compat = insets.impl;
    Insets statusInsets = compat.getInsets(1);
    Insets cutoutInsets = compat.getInsets(128);
    Insets navBarInsets = compat.getInsets(2);

    // A status top of 24 and a cutout top of 80 give a top padding of 80.
    view.setPadding(navBarInsets.left,
        Math.max(statusInsets.top, cutoutInsets.top),
        navBarInsets.right,
        applyBottomInset ? navBarInsets.bottom : 0);

    return insets;
  }
}
