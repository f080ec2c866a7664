/*
 * Keeps the status bar readable while a bottom sheet slides under it. When the sheet's top rises
 * above the top system inset, it pads the sheet down by the overlap and sets the status bar's
 * light appearance to match the sheet background. Once the sheet moves back down, it clears that
 * padding and restores the window's own setting. The constructor decides once whether the
 * background is light, setWindow captures the window's original appearance, and the layout, slide
 * and state callbacks all funnel into applyInset; until a window is set, only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class StatusBarInsetListener extends SheetCallback {
    /**
     * Null when no background colour could be found; applyInset then falls back to
     * lightStatusBars.
     */
    public final Boolean backgroundIsLight;
    public final WindowInsetsWrapper insets;
    /**
     * The window's own light-status-bar setting, as read in setWindow; it is restored whenever the
     * sheet leaves the status bar area.
     */
    public boolean lightStatusBars;
    public Window window;

    public StatusBarInsetListener(View view, WindowInsetsWrapper insets) {
        this.insets = insets;
        // Colour lookup order: the background list from the state of C(view).i when that is set,
        // else the view's background tint list, else the tint of the background drawable.
        BaseChip background = (BaseChip) BottomSheetBehavior.C(view).i;
        ColorStateList backgroundColor = null;
        if (background != null) {
            backgroundColor = background.state.backgroundStateList;
        } else {
            WeakHashMap viewTags = ViewCompat.viewMap;
            backgroundColor = view.getBackgroundTintList();
        }

        if (backgroundColor != null) {
            // Only the list's default colour is tested, so state-specific colours do not affect
            // the result.
            this.backgroundIsLight = AppsCompatBase.isLightColor(backgroundColor.getDefaultColor());
            return;
        }

        ColorStateList drawableTint = ImageTintHelper.getTintList(view.getBackground());
        Integer tintColor = null;
        if (drawableTint != null) {
            tintColor = drawableTint.getDefaultColor();
        }

        if (tintColor != null) {
            this.backgroundIsLight = AppsCompatBase.isLightColor(tintColor);
            return;
        }

        // With no colour at all, the lightness stays unknown instead of being guessed.
        this.backgroundIsLight = (Boolean) null;
    }

    public final void applyInset(View view) {
        int height;
        // True when the sheet's top edge lies inside the status bar area; for example, inset top
        // 72 and view top 30 give an overlap of 42 pixels.
        if (view.getTop() < this.insets.getSystemWindowInsetTop()) {
            if (this.window != null) {
                Boolean bool = this.backgroundIsLight;
                // An unknown background keeps the window's original setting instead of forcing
                // either appearance.
                boolean lightStatusBars = bool == null ? this.lightStatusBars : bool;
                Window window = this.window;
                View decorView = window.getDecorView();
                InsetsHelper helper = new InsetsHelper(decorView);
                // The controller class is chosen by API level (35, 30, 26 or older), and a new one
                // is built on every call.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerImpl35(window, helper)
                        : sdk >= 30 ? new InsetsControllerImpl30(window, helper)
                        : sdk >= 26 ? new InsetsControllerImpl26(window, helper)
                        : new InsetsControllerImpl20(window, helper)).setAppearanceLightStatusBars(lightStatusBars);
            }

            // The top padding equals the overlap, 72 − 30 = 42 in the example, which pushes
            // content below the status bar while the other paddings stay as they are.
            view.setPadding(view.getPaddingLeft(),
                    insets.getSystemWindowInsetTop() - view.getTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
            return;
        } else {
            // Reached when the top is at or below the inset; a top of exactly 0 here changes
            // nothing.
            height = view.getTop();
            if (height != 0) {
                if (this.window != null) {
                    // Restores the appearance captured by setWindow, undoing the switch made while
                    // the sheet overlapped the status bar.
                    boolean lightStatusBars = this.lightStatusBars;
                    Window window = this.window;
                    View decorView = window.getDecorView();
                    InsetsHelper helper = new InsetsHelper(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new InsetsControllerImpl35(window, helper)
                            : sdk >= 30 ? new InsetsControllerImpl30(window, helper)
                            : sdk >= 26 ? new InsetsControllerImpl26(window, helper)
                            : new InsetsControllerImpl20(window, helper)).setAppearanceLightStatusBars(lightStatusBars);
                }

                // Resetting the top padding to 0 removes the overlap padding added above.
                view.setPadding(view.getPaddingLeft(),
                        0,
                        view.getPaddingRight(),
                        view.getPaddingBottom());
            }

        }
    }

    /**
     * Layout, slide and state changes all re-run applyInset, so padding and appearance follow the
     * sheet's position.
     */
    @Override
    public final void onLayout(View view) {
        this.applyInset(view);
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        this.applyInset(view);
    }

    @Override
    public final void onStateChanged(View view, int state) {
        this.applyInset(view);
    }

    public final void setWindow(Window window) {
        // Setting the same window again is ignored, so the saved original is not overwritten by an
        // appearance this class changed itself.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                InsetsHelper helper = new InsetsHelper(decorView);
                int sdk = Build.VERSION.SDK_INT;
                // Reads the window's appearance before applyInset changes anything; passing null
                // keeps the previously saved value.
                lightStatusBars = (sdk >= 35 ? new InsetsControllerImpl35(window, helper)
                        : sdk >= 30 ? new InsetsControllerImpl30(window, helper)
                        : sdk >= 26 ? new InsetsControllerImpl26(window, helper)
                        : new InsetsControllerImpl20(window, helper)).isAppearanceLightStatusBars();
            }
        }
    }
}
