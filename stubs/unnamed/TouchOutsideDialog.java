// Stand-in for Material Components (com.google.android.material:material), BottomSheetDialog; kept beside StatusBarInsetListener.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.model.x.launcher.R;

public class TouchOutsideDialog extends ResultCallback6 {
    public CoordinatorLayout container;
    public ViewGroup sheet;
    public BottomSheetBehavior behavior;
    public StatusBarInsetListener insetListener;
    public boolean cancelable = true;
    public boolean cancelOnTouch = true;
    public boolean touchOutsideAllowed = true;
    public boolean touchOutsideResolved;

    public TouchOutsideDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds the container, the view for touches outside the sheet, and the sheet in code with a
     * new behavior, whereas the library inflates them from its dialog layout.
     */
    public final void ensureBehavior() {
        if (this.container != null) {
            return;
        }
        Context context = getContext();
        this.container = new CoordinatorLayout(context, null);
        View touchOutside = new View(context);
        touchOutside.setOnClickListener(new ClickDispatcher2(2, this));
        this.container.addView(touchOutside, new CoordinatorLayout.LayoutParams(new ViewGroup.LayoutParams(-1, -1)));
        this.sheet = new android.widget.FrameLayout(context);
        this.sheet.setId(R.id.design_bottom_sheet);
        this.behavior = new BottomSheetBehavior();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new ViewGroup.LayoutParams(-1, -2));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.a = this.behavior;
        this.container.addView(this.sheet, params);
    }

    @Override
    public void setContentView(View view) {
        ensureBehavior();
        this.sheet.removeAllViews();
        this.sheet.addView(view);
        super.setContentView(this.container);
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureBehavior();
        setContentView(getLayoutInflater().inflate(layoutResId, this.sheet, false));
    }

    /**
     * Unlike the library, this stub never passes the new value on to the sheet behavior's hideable
     * flag.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.cancelOnTouch = cancel;
        this.touchOutsideResolved = true;
    }
}
