package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/**
 * The theme filter popup has closed: the screen behind it is no longer dimmed.
 */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public FilterDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        this.activity.getWindow().setAttributes(attributes);
    }
}
