/*
 * Abstract fragment base that holds a toolbar and title view. It requires its context to implement
 * ToolbarFragmentHost and shows the bottom bar's back button.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.android.wallpaper.widget.BottomActionBar;

/** Base {@link BottomActionBarFragment} class with a {@link Toolbar}. */
public abstract class ToolbarFragment extends BottomActionBarFragment implements Toolbar.OnMenuItemClickListener {
  public Toolbar toolbar;
  public TextView titleView;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The hosting context must implement ToolbarFragmentHost.
    ToolbarFragmentHost host = (ToolbarFragmentHost) context;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // Returning false leaves every toolbar menu click unhandled here.
    return false;
  }

  @Override
  public final void onBottomActionBarReady(BottomActionBar bottomActionBar) {
    // The back button is made visible before the superclass handles the bar.
    bottomActionBar.setBackButtonVisibility(View.VISIBLE);
    super.onBottomActionBarReady(bottomActionBar);
  }
}
