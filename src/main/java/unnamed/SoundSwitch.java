package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * The ringer switch: each tap moves normal to vibrate to silent and back to normal.
 */
public final class SoundSwitch extends SwitchBase {
    public final AudioManager audioManager;
    /**
     * Indexed by ringer mode, following AudioManager's constants: silent 0, vibrate 1, normal 2.
     */
    public final int[] iconIds = {R.drawable.switch_sound_silent, R.drawable.switch_sound_vibrate, R.drawable.switch_sound_normal};
    public ImageView imageView;

    public SoundSwitch(Context context) {
        super(context);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.title = context.getResources().getString(R.string.switch_soundswitch);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void bindView(ImageView view) {
        this.imageView = view;
        // The icon shows the ringer mode at bind time.
        view.setImageResource(this.iconIds[this.audioManager.getRingerMode()]);
    }

    @Override
    public final void unbindView() {
        this.imageView = null;
    }

    @Override
    public final void toggle() {
        // Adding 2 modulo 3 steps one mode down and wraps around: normal 2 gives 1, vibrate 1
        // gives 0, silent 0 gives 2.
        int mode = (this.audioManager.getRingerMode() + 2) % 3;
        this.audioManager.setRingerMode(mode);
        // With no bound view the mode still changes; only the icon update is skipped.
        if (this.imageView != null) {
            this.imageView.setImageResource(this.iconIds[mode]);
        }
    }
}
