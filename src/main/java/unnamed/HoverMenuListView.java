package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

/**
 * A menu list view that reports hovered menu items to a listener and handles the keys that open
 * and close submenus.
 */
public final class HoverMenuListView extends ListPopupBase {

  public final int forwardKey;
  public final int backKey;

  public MenuActionListener hoverListener;
  public MenuItemData hoveredItem;

  public HoverMenuListView(Context context, boolean hoverEnabled) {
    super(context, hoverEnabled);

    // In right-to-left layouts the forward and back arrow keys are swapped.
    boolean isRtl = 1 == context.getResources().getConfiguration().getLayoutDirection();
    if (isRtl) {
      this.forwardKey = KeyEvent.KEYCODE_DPAD_LEFT;
      this.backKey = KeyEvent.KEYCODE_DPAD_RIGHT;
    } else {
      this.forwardKey = KeyEvent.KEYCODE_DPAD_RIGHT;
      this.backKey = KeyEvent.KEYCODE_DPAD_LEFT;
    }
  }

  @Override
  public final boolean onHoverEvent(MotionEvent ev) {

    if (hoverListener != null) {

      ListAdapter adapter = getAdapter();
      int headersCount = 0;
      MenuItemsAdapter menuAdapter;

      // Header rows shift list positions, so the wrapped adapter is used and the header count
      // subtracted. With one header, list position 3 maps to item 2.
      if (adapter instanceof HeaderViewListAdapter) {
        HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
        headersCount = headerAdapter.getHeadersCount();
        menuAdapter = (MenuItemsAdapter) headerAdapter.getWrappedAdapter();
      } else {
        menuAdapter = (MenuItemsAdapter) adapter;
      }

      MenuItemData hoverItem = null;
      // On hover exit hoverItem stays null, so the previously hovered item gets its exit callback
      // below.
      if (ev.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (position != AdapterView.INVALID_POSITION) {
          int dataPosition = position - headersCount;
          // Positions that fall on header or footer rows yield no item.
          if (dataPosition >= 0 && dataPosition < menuAdapter.getCount()) {
            hoverItem = menuAdapter.getItem(dataPosition);
          }
        }
      }

      // Callbacks fire only when the item changes, compared by reference: the old item is reported
      // first, then the new one.
      if (hoveredItem != hoverItem) {

        MenuModel menu = menuAdapter.menu;

        if (hoveredItem != null) {
          hoverListener.onMenuItemAction(menu, hoveredItem);
        }

        hoveredItem = hoverItem;

        if (hoveredItem != null) {
          hoverListener.onMenuChanged(menu, hoveredItem);
        }
      }
    }

    // Always forwarded to super, so normal hover handling still runs.
    return super.onHoverEvent(ev);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {

    // Forward direction for menus means traversing in to the child menu from a parent.
    ListMenuItemView item = (ListMenuItemView) getSelectedView();
    // The forward key is consumed even when the item is disabled or has no submenu.
    if (item != null && keyCode == forwardKey) {
      if (item.isEnabled() && item.getItemData().hasSubMenu()) {
        performItemClick(item, getSelectedItemPosition(), getSelectedItemId());
      }
      return true;
    }

    // Back direction for menus means traversing out a child menu to its parent.
    if (item != null && keyCode == backKey) {
      // Clears the selection before closing this menu.
      setSelection(INVALID_POSITION);
      ListAdapter adapter = getAdapter();
      MenuItemsAdapter menuAdapter;

      if (adapter instanceof HeaderViewListAdapter) {
        menuAdapter = (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
      } else {
        menuAdapter = (MenuItemsAdapter) adapter;
      }

      menuAdapter.menu.close(false);
      return true;
    }

    // With no selected item, both arrow keys fall through to default handling.
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Sets a listener to listen for hovered events from a context menu being hovered.
   *
   * @param listener the listener to attach to this view.
   */
  public void setHoverListener(MenuActionListener listener) {
    hoverListener = listener;
  }

}
