/*
 * Carries an action number and its target, so one Runnable class can hold many different deferred
 * actions. run casts payload to the type its taskId expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.theme.store.ThemePreviewActivity;
import com.model.x.launcher.R;
import com.videoclip.VideoClipActivity;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.widget.WidgetsContainerView;
import java.io.File;

public final class TaskRunnable implements Runnable {

    public final int taskId;
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int key = taskId;
        Object target = payload;

        switch (key) {
            case 0:
                ThemePreviewActivity owner = (ThemePreviewActivity) target;
                // Hides the loading indicator before telling the user the theme is applied.
                owner.getBinding().loadingView.setVisibility(View.GONE);
                Toast.makeText(owner, "Theme applied, go back to desktop to use", Toast.LENGTH_LONG).show();
                break;
            case 1:
                ((TimeChangeListener) target).onTimeChange();
                break;
            case 2:
                ((Toolbar) target).n();
                break;
            case 3:
                ((SwitchHelper) target).setActive(false);
                break;
            case 4:
                VideoClipActivity activity = (VideoClipActivity) target;
                // Hides the progress display and shows a success toast before the result is
                // returned.
                activity.hideProgress();
                String s = activity.getString(R.string.toast_clip_success);
                AndroidCompatUtil.showToast(activity, s);
                // The caller receives the clip speed and the clip's file together with RESULT_OK
                // before the activity finishes.
                Intent intent = new Intent();
                intent.putExtra("video_speed", activity.videoSpeed);
                intent.setData(Uri.fromFile(new File(activity.getOutputPath())));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 5:
                ((ActionRunner) target).execute();
                break;
            case 6:
                ProgressSink sink = (ProgressSink) target;
                androidx.recyclerview.widget.g adapter = sink.adapter;
                // A null adapter makes this action do nothing.
                if (adapter != null) {
                    adapter.f(0);
                }
                break;
            case 7:
                WidgetsContainerView helper = (WidgetsContainerView) target;
                Workspace workspace = helper.launcher.workspace;
                if (workspace != null) {
                    // The flag is set before invalidate, so the redraw it requests sees it. A
                    // missing workspace is skipped.
                    workspace.forceRedraw = true;
                    workspace.invalidate();
                }
                break;
            case 8:
                ((ads_mobile_sdk.fh2) target).c();
                break;
            default:
                ((ads_mobile_sdk.rj1) target).b();
                break;
        }
    }
}
