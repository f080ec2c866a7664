// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material:material, TextInputLayout internals).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

public class SearchBarHolder {
    public final View iconView;
    public AutoCompleteTextView searchInput;
    public TextView textView;
    public boolean popupShowing;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public SearchBarHolder(View iconView) {
        this.iconView = iconView;
        this.animator.addUpdateListener(animation -> iconView.setAlpha((Float) animation.getAnimatedValue()));
    }

    public void prepare() {
        this.iconView.setAlpha(0.0f);
    }

    public void onPopupStateChanged(boolean showing) {
        if (this.popupShowing != showing) {
            this.iconView.setActivated(showing);
        }
    }

    public void startSearch() {
        AutoCompleteTextView input = this.searchInput;
        if (input == null) {
            return;
        }
        if (input.isPopupShowing()) {
            input.dismissDropDown();
        } else {
            input.requestFocus();
            input.showDropDown();
        }
        this.popupShowing = input.isPopupShowing();
    }
}
