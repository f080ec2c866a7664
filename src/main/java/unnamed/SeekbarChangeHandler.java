/*
 * Maps a moving slider on the decoration config screen to its setting key and passes the key and
 * raw progress to a new TaggedCallback; on release it calls NotificationAccessChecker.update with
 * the fragment's context.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekbarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final DecorationConfigFragment fragment;

    public SeekbarChangeHandler(int kind, DecorationConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DecorationConfigBinding binding = this.fragment.getBinding();
        String key;
        // Sliders are told apart by identity against each slider binding's seek bar; any seek bar
        // matching none of the first four, the vertical one included, gets "vertical_dist".
        if (seekBar == binding.rotationSlider.getBinding().seekBar) {
            key = "angle";
        } else if (seekBar == binding.scaleSlider.getBinding().seekBar) {
            key = "scale";
        } else if (seekBar == binding.opacitySlider.getBinding().seekBar) {
            key = "opacity";
        } else if (seekBar == binding.offsetXSlider.getBinding().seekBar) {
            key = "horizon_dist";
        } else {
            key = "vertical_dist";
        }
        // A fresh TaggedCallback is built for each change from the same kind and fragment.
        new TaggedCallback(this.kind, this.fragment).onSliderChanged(key, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        NotificationAccessChecker.update(this.fragment.requireContext());
    }
}
