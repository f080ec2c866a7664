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
        if (attachToParent) {
            parent.addView(seekBar, new ViewGroup.LayoutParams(-1, -2));
        }
        return new SeekbarContainerBinding(seekBar);
    }
}
