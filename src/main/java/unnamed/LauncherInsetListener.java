package unnamed;

import android.view.View;

import com.jallevia.launcher.Launcher;

/**
 * A panel that the launcher shows and hides with a transition: told before it starts, when it
 * starts, at each step, and at its end. The onLauncher* names are the same four calls under the
 * names the drawer uses.
 */
public interface LauncherInsetListener {
    View getContent();

    default void onTransitionPrepare(Launcher launcher, boolean animated, boolean toWorkspace) {
        onLauncherHidden(launcher, animated, toWorkspace);
    }

    default void onTransitionStart(Launcher launcher, boolean animated, boolean toWorkspace) {
        onLauncherShown(launcher, animated, toWorkspace);
    }

    default void onTransitionStep(float progress) {
        onScrollProgress(progress);
    }

    default void onTransitionEnd(Launcher launcher, boolean animated, boolean toWorkspace) {
        onLauncherTransition(launcher, animated, toWorkspace);
    }

    default void onLauncherHidden(Launcher launcher, boolean animated, boolean toWorkspace) {
    }

    default void onLauncherShown(Launcher launcher, boolean animated, boolean toWorkspace) {
    }

    default void onScrollProgress(float progress) {
    }

    default void onLauncherTransition(Launcher launcher, boolean animated, boolean toWorkspace) {
    }
}
