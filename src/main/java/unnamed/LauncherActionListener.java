/*
 * Handles clicks for the launcher's overview mode, with the action code choosing the effect.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

public final class LauncherActionListener implements View.OnClickListener {
    public final Launcher launcher;
    public final int action;

    public LauncherActionListener(Launcher launcher, int i) {
        this.action = i;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 shows the overview tips dialog with a single dismiss button. Any other value
        // exits overview mode, passing true for both flags.
        switch (this.action) {
            case 0:
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.launcher, ThemeUtils.getDialogTheme(this.launcher));
                alertDialogBuilder.setTitle(R.string.overview_tips_title);
                alertDialogBuilder.setMessage(R.string.overview_tips_content);
                alertDialogBuilder.setPositiveButton(R.string.got_it, new DismissClickListener(2)).show();
                return;
            default:
                this.launcher.exitOverviewMode(true, true);
                return;
        }
    }
}
