package unnamed;

import android.view.View;

import com.iconlib.edit.studio.MainActivity;

public final class ZoomClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    public ZoomClickListener(final MainActivity mainActivity, final int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 zooms the preview out one step; every other action value hides the panel.
        switch (this.action) {
            case 0:
                final MainActivity mainActivity = this.activity;
                float scale = mainActivity.getBinding().previewView.getScaleX();
                float newScale;
                // Each click subtracts 0.1, clamped at 0.5, e.g. 0.55 becomes 0.5 and the label
                // shows "50%".
                if ((newScale = scale - 0.1f) < 0.5f) {
                    newScale = 0.5f;
                }
                mainActivity.getBinding().zoomText.setText(CoroutineLauncher.roundToInt(100.0f * newScale) + "%");
                // Both axes get the same value because the next click reads only scaleX.
                mainActivity.getBinding().previewView.animate().scaleX(newScale).scaleY(newScale).setDuration(200L).start();
                break;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.showPanel(false);
                break;
        }
    }
}
