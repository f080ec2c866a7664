package unnamed;

import com.welrovan.theme.store.ThemePreviewActivity;

/**
 * Runs when a background job of target ends, chosen by kind; kind 9 shows a theme preview's
 * rescanned preview images.
 */
public final class JobDoneCallback implements UnaryFunction {
    public final int kind;
    public final Object target;

    public JobDoneCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        ThemePreviewActivity activity = (ThemePreviewActivity) this.target;
        activity.runOnUiThread(activity.adapter::notifyDataSetChanged);
        return UnitValue.INSTANCE;
    }
}
