package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
  public final WindowInsetsListener listener;
  public xd8 lastInsets;
  public final View view;

  public WindowInsetsApplier(final View view, final WindowInsetsListener listener) {
    this.view = view;
    this.listener = listener;
    this.lastInsets = null;
  }

  @Override
  public WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
    // Wrap the given insets as a compat inset object
    final WindowInsetsWrapper newInsets = new WindowInsetsWrapper(insets);

    // Below API 30, insets are applied to the view first. Unchanged insets skip recording and the
    // extra apply request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      WindowInsetsHelper.applyInsetsToView(insets, this.view);
      if (newInsets.equals(this.lastInsets)) {
        return this.listener.onApplyWindowInsets(view, newInsets).g();
      }
    }
    // Recorded before delegating, so the next call can compare against it.
    this.lastInsets = newInsets;
    // Delegate the insets to the wrapped listener
    xd8 onApplyWindowInsets = this.listener.onApplyWindowInsets(view, newInsets);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return onApplyWindowInsets.g();
    }
    // Only below API 30 is a new apply pass requested after delegating.
    ViewInsetsHelper.requestApplyInsets(view);
    // Unwrap the compat inset to return to the framework
    return onApplyWindowInsets.g();
  }
}
