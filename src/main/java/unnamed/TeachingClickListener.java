/*
 * onClick switches on kind. Kind 1 hands control back only when the overlay's context is the
 * Launcher. Any kind other than 0 or 1 does nothing.
 */
package unnamed;

import android.view.View;

import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;

/**
 * The teaching overlay's buttons: kind 0 replays it, 1 closes it and gives the launcher back its
 * touches.
 */
public final class TeachingClickListener implements View.OnClickListener {
    public final int kind;
    public final TeachingView teachingView;

    public TeachingClickListener(int kind, TeachingView teachingView) {
        this.kind = kind;
        this.teachingView = teachingView;
    }

    @Override
    public void onClick(View view) {
        TeachingView teachingView = this.teachingView;
        switch (this.kind) {
            case 0:
                teachingView.show();
                return;
            case 1:
                teachingView.hide();
                // In any other context, only hide runs and no launcher is made interactive.
                if (teachingView.getContext() instanceof Launcher) {
                    Launcher launcher = (Launcher) teachingView.getContext();
                    launcher.setInteractive(true);
                    // Runs after setInteractive(true), so the launcher already accepts touches
                    // when it is told the overlay has been dismissed.
                    launcher.onTeachingViewShown();
                }
        }
    }
}
