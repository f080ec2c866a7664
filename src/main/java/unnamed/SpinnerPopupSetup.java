/*
 * Builds a SimpleSpinner's popup. It themes the context when the spinner names a drop-down theme,
 * creates the popup window and gives it a rounded BaseChip background. It then tints the spinner
 * and attaches the adapter if one is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.ListPopupWindow;

import com.model.x.launcher.R;
import com.jallevia.launcher.widget.SimpleSpinner;

public final class SpinnerPopupSetup implements Runnable {
    public final Context context;
    public final AttributeSet attrs;
    public final int defStyle;
    public final SimpleSpinner spinner;

    public SpinnerPopupSetup(SimpleSpinner simpleSpinner, Context context, AttributeSet attributeSet, int n) {
        this.context = context;
        this.attrs = attributeSet;
        this.defStyle = n;
        this.spinner = simpleSpinner;
    }

    @Override
    public final void run() {
        SimpleSpinner simpleSpinner = this.spinner;
        int themeResId = simpleSpinner.dropDownResId;
        Context context = this.context;
        Context context2 = context;
        // A dropDownResId of 0 means no theme, so the given context is used as it is.
        if (themeResId != 0) {
            context2 = new ContextThemeWrapper(context, themeResId);
        }
        simpleSpinner.popupWindow = new SpinnerPopupWindow(simpleSpinner, context2, this.attrs, this.defStyle);
        BaseChip baseChip = new BaseChip();
        // The corner radius comes from the round_shape_medium dimension, which getDimension
        // returns in pixels.
        baseChip.setCornerRadius(simpleSpinner.getResources().getDimension(R.dimen.round_shape_medium));
        ((ListPopupWindow) simpleSpinner.popupWindow).setBackgroundDrawable(baseChip);
        PreferenceHelper.getInstance(context);
        SimpleSpinner.applyTint(simpleSpinner);
        SpinnerListAdapter adapter = simpleSpinner.spinnerAdapter;
        if (adapter != null) {
            ((ListPopupWindow) simpleSpinner.popupWindow).setAdapter(adapter);
        }
    }
}
