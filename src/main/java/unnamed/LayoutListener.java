/*
 * Global layout listener that runs one of five reactions, chosen by viewKind, on the target it was
 * built with. Kinds 0 and 2 and the default case remove the listener after their first run, so
 * they act only once. Kinds 1 and 3 stay registered and react on every layout pass. Kind 0 expects
 * an AppCompatSpinner, kind 1 an AnchoredPopup, kind 2 an AutoLineBreakLayout, kind 3 a MenuPopup,
 * and any other value a SlidingMenu, so the target must match its kind or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import com.tortadex.views.AutoLineBreakLayout;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int viewKind;

    public LayoutListener(int viewKind,final Object target) {
        this.viewKind = viewKind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (viewKind) {
            case 0: {
                AppCompatSpinner s = (AppCompatSpinner)target;

                if (!s.getInternalPopup().a()) {
                    s.f.m(s.getTextDirection(), s.getTextAlignment());
                }

                ViewTreeObserver observer = s.getViewTreeObserver();

                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }

                return;
            }
            case 1: {
                AnchoredPopup popup = (AnchoredPopup) target;

                View view2 = popup.anchorView;
                // The popup is repositioned and shown only while its anchor is attached and at
                // least partly visible; getGlobalVisibleRect also fills popup.visibleRect along
                // the way. In every other case the popup is dismissed.
                if (view2.isAttachedToWindow() && view2.getGlobalVisibleRect(popup.visibleRect))
                {
                    popup.updatePosition();
                    popup.show();
                    return;
                }
                popup.dismiss();

                return;
            }
            case 2: {
                AutoLineBreakLayout autoLineBreakLayout = (AutoLineBreakLayout) target;

                // A maxLineWidth of 0 means the width is unset, so the measured width becomes the
                // line limit before the children are laid out again.
                if (autoLineBreakLayout.maxLineWidth == 0) {
                    autoLineBreakLayout.maxLineWidth = autoLineBreakLayout.getMeasuredWidth();
                }

                autoLineBreakLayout.relayoutChildren();
                autoLineBreakLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                return;
            }
            case 3: {
                MenuPopup menuPopup = (MenuPopup)target;

                ArrayList<ShownMenu> showingMenus = menuPopup.shownMenus;

                // Only a showing popup whose first menu is not modal is handled. A missing or
                // hidden anchor dismisses the whole popup; otherwise every shown menu's window is
                // shown again.
                if (menuPopup.isShowing() && showingMenus.size() > 0 && !showingMenus.get(0).window.modal) {
                    View view = menuPopup.shownAnchorView;
                    if (view == null || !view.isShown()) {
                        menuPopup.dismiss();
                    }
                    else {
                        Iterator<ShownMenu> iter = showingMenus.iterator();
                        ShownMenu dropDownListItem;

                        for (; iter.hasNext(); dropDownListItem.window.show()) {
                            dropDownListItem = iter.next();
                        }
                    }
                }

                return;
            }
            default: {
                SlidingMenu slidingMenu = (SlidingMenu) target;

                int mode = slidingMenu.getLayoutDirection();

                // Layout direction 1 is right-to-left for a View and selects mode 1; any other
                // direction selects mode 0.
                if (mode == 1) {
                    slidingMenu.setMode(1);
                }
                else {
                    slidingMenu.setMode(0);
                }

                slidingMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        }
    }
}
