package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.preference.PreferenceManager;

import com.jallevia.launcher.BubbleTextView;

/**
 * The wiggle that points the user to the launcher settings icon is shown once: when it starts,
 * that is remembered.
 */
public final class IndexedAnimatorAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final BubbleTextView icon;

    public IndexedAnimatorAdapter(int kind, BubbleTextView icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        PreferenceManager.getDefaultSharedPreferences(this.icon.getContext()).edit()
                .putBoolean("pref_launcher_setting_already_show_animation", true).apply();
    }
}
