/*
 * Treats target as a FontPreviewActivity: a failed result enables its apply button again so it can
 * be pressed, while success returns RESULT_OK and closes the activity.
 */
package unnamed;

import android.app.Activity;

import com.welrovan.theme.font.preview.FontPreviewActivity;

public final class ObserverDispatcher implements ValueObserver {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        FontPreviewActivity activity = (FontPreviewActivity) this.target;
        if (ResultChecks.exceptionOrNull(value) != null) {
            activity.applyButton.setEnabled(true);
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
