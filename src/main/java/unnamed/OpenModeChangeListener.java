package unnamed;

import android.widget.RadioGroup;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.model.x.launcher.R;

/**
 * Keeps the super folder screen's open mode in step with its radio group: swipe to open, or tap.
 * The choice is stored when the screen is saved.
 */
public final class OpenModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final FolderSuperConfigActivity activity;

    public OpenModeChangeListener(int kind, FolderSuperConfigActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.compactLayout = checkedId == R.id.swipe_open;
    }
}
