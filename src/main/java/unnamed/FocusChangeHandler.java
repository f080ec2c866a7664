/*
 * Handles focus changes for several views with one listener class. The value of kind picks the
 * behaviour, and target is cast to the type that kind expects. Kind 0 refreshes an image view's
 * focus state, kind 1 forces the soft keyboard up, and kind 3 reapplies a switch's state. Any
 * other kind mirrors focus onto a search box's selected state.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.tortadex.search.SearchActivity;
import com.jallevia.launcher.HolographicImageView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    /**
     * Shortcut for kind 3.
     */
    public FocusChangeHandler(SwitchHelper switchHelper) {
        this(3, switchHelper);
    }

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0: {
                HolographicImageView imageView = (HolographicImageView) target;
                // The drawable state is refreshed only when focus actually flipped since the last
                // call.
                if (imageView.isFocused() != imageView.wasFocused) {
                    imageView.wasFocused = imageView.isFocused();
                    imageView.refreshDrawableState();
                }
                break;
            }
            case 1: {
                InputMethodManager imm;
                System.out.println("-->" + z);
                WidgetListRepository widgetListRepository = (WidgetListRepository) target;
                ((Window) widgetListRepository.third)
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                imm = (InputMethodManager) ((DialogBuilder) widgetListRepository.fourth).context
                        .getSystemService("input_method");
                // With the standard flag values, 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
                imm.toggleSoftInput(2, 1);
                break;
            }
            case 3: {
                SwitchHelper switchHelper = (SwitchHelper) target;
                // Writes the current state back through setState, re-running whatever that setter
                // applies.
                switchHelper.setState(switchHelper.getState());
                break;
            }
            default: {
                SearchActivity activity = (SearchActivity) target;
                activity.searchBox.setSelected(z);
            }
        }
    }
}
