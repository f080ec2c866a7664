/*
 * Builds a SeekBar in code rather than from a layout and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

public final class SeekbarContainerBinding {
    public final SeekBar seekBar;

    public SeekbarContainerBinding(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public static SeekbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SeekBar seekBar = new SeekBar(inflater.getContext());
        // With attachToParent false the parent is unused and the caller must add the bar; with
        // true it is added at full width and wrap-content height.
        if (attachToParent) {
            parent.addView(seekBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new SeekbarContainerBinding(seekBar);
    }
}
