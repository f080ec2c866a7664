/*
 * When a ripple finishes, selects page 1 of the theme tab activity, whatever value kind holds.
 */
package unnamed;

import com.welrovan.theme.store.ThemeTabActivity;

public final class RippleCompleteDispatcher implements OnRippleCompleteListener {
    public final int kind;
    public final ThemeTabActivity activity;

    public RippleCompleteDispatcher(int kind, ThemeTabActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onComplete() {
        this.activity.selectPage(1);
    }
}
