/*
 * Sizes and opens a SimpleSpinner's drop-down list. show picks the content width from the
 * spinner's dropDownWidth: it measures adapter item views, fills the spinner's padded width, or
 * takes a fixed pixel value. It then sets gravity, offset and input mode and calls the platform
 * show. The list view is set up only after that call, so its system UI flags, choice mode,
 * dividers and selection come last.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.jallevia.launcher.widget.SimpleSpinner;

public final class SpinnerPopupWindow extends ListPopupWindow {

    public final SimpleSpinner spinner;

    public SpinnerPopupWindow(SimpleSpinner simpleSpinner, Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0, i);
        this.spinner = simpleSpinner;
        setModal(true);
        // Prompt position 0 places any prompt above the list. Item clicks go through
        // ItemClickDispatcher with code 3 and this popup.
        setPromptPosition(0);
        setOnItemClickListener(new ItemClickDispatcher(3, this));
    }

    @Override // android.widget.ListPopupWindow
    public final void show() {
        SimpleSpinner simpleSpinner = this.spinner;
        int paddingLeft = simpleSpinner.getPaddingLeft();
        int i = simpleSpinner.dropDownWidth;
        // -2 and -1 are the LayoutParams WRAP_CONTENT and MATCH_PARENT values; any other value is
        // used as a width in pixels.
        if (i == -2) {
            int width = simpleSpinner.getWidth();
            int paddingRight = simpleSpinner.getPaddingRight();
            SpinnerAdapter spinnerAdapter = simpleSpinner.spinnerAdapter;
            int i2 = 0;
            Drawable background = getBackground();
            Rect rect = simpleSpinner.tempRect;
            if (spinnerAdapter != null) {
                View view = null;
                int i3 = 0;
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // measure at most 15 items around the current selection
                int max = Math.max(0, simpleSpinner.getSelectedItemPosition());
                int min = Math.min(spinnerAdapter.getCount(), max + 15);
                // The window ends at most 15 past the selection and is pushed back when it meets
                // the end. With 20 items and selection 18, it ends at 20 and starts at 18 - 13 =
                // 5, covering 15 items. A selection of -1 counts as 0.
                int max2 = Math.max(0, max - (15 - (min - max)));
                while (max2 < min) {
                    int itemViewType = spinnerAdapter.getItemViewType(max2);
                    // The previous view is passed back as convertView only while the view type
                    // stays the same; a new type starts from null.
                    if (itemViewType != i3) {
                        view = null;
                        i3 = itemViewType;
                    }
                    // One FrameLayout is created on first use and kept on the spinner as the
                    // parent for getView.
                    if (simpleSpinner.anchorView == null) {
                        simpleSpinner.anchorView = new FrameLayout(simpleSpinner.getContext());
                    }
                    View view2 = spinnerAdapter.getView(max2, view, simpleSpinner.anchorView);
                    // Views without layout params get wrap-content ones, so measuring with
                    // unspecified specs yields their natural width.
                    if (view2.getLayoutParams() == null) {
                        view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view2.measure(makeMeasureSpec, makeMeasureSpec2);
                    int measuredWidth = view2.getMeasuredWidth();
                    if (measuredWidth > i2) {
                        i2 = measuredWidth;
                    }
                    max2++;
                    view = view2;
                }
                // The popup background's padding is added so the widest item still fits inside it.
                if (background != null) {
                    background.getPadding(rect);
                    i2 += rect.left + rect.right;
                }
            }
            // The width never drops below the spinner's inner width; with no adapter it is exactly
            // that inner width.
            setContentWidth(Math.max(i2, (width - paddingLeft) - paddingRight));
        } else if (i == -1) {
            setContentWidth((simpleSpinner.getWidth() - paddingLeft) - simpleSpinner.getPaddingRight());
        } else {
            setContentWidth(i);
        }
        SimpleSpinner.applyTint(simpleSpinner);
        // Mode 2 is INPUT_METHOD_NOT_NEEDED.
        setInputMethodMode(2);
        setDropDownGravity(Gravity.END);
        Context context = simpleSpinner.getContext();
        // The offset uses the system display density: +4 dp for "launcher_model_s10", -16 dp
        // otherwise, so 12 px or -48 px at density 3.
        if (TextUtils.equals(ThemePrefs.getLauncherModel(context), "launcher_model_s10")) {
            setHorizontalOffset((int) (Resources.getSystem().getDisplayMetrics().density * 4.0f));
        } else {
            setHorizontalOffset(-((int) (Resources.getSystem().getDisplayMetrics().density * 16.0f)));
        }
        super.show();
        boolean z = ThemePrefs.isDesktopHideNotificationBar(simpleSpinner.getContext());
        if (getListView() != null) {
            // 3844 also hides the system bars, 1792 only lays the list out behind them
            int i4 = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (z) {
                i4 = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            getListView().setSystemUiVisibility(i4);
        }
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        getListView().setDivider(null);
        getListView().setDividerHeight(0);
        setSelection(simpleSpinner.getSelectedItemPosition());
    }
}
