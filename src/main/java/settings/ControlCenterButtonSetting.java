/*
 * A screen with two labelled SeekBars for the control center button's length and width. Each
 * starts at the value stored in the control center preferences, or 50 if none is stored. Changes
 * go to SettingsSeekBarListener and SeekBarChangeHandler, both built with 1 and this activity.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.SeekBarChangeHandler;
import unnamed.SettingsSeekBarListener;

public class ControlCenterButtonSetting extends Activity {
    /**
     * Static and mutable, used only as the default when no length is stored.
     */
    public static int buttonLengthProgress = 50;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView lengthLabel = new TextView(this);
        lengthLabel.setText("Length");
        root.addView(lengthLabel);
        SeekBar length = new SeekBar(this);
        // A SeekBar's default max is 100, so the default of 50 places the thumb in the middle.
        length.setProgress(getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getInt("pref_control_center_button_length_progress", buttonLengthProgress));
        length.setOnSeekBarChangeListener(new SettingsSeekBarListener(1, this));
        root.addView(length);
        TextView widthLabel = new TextView(this);
        widthLabel.setText("Width");
        root.addView(widthLabel);
        SeekBar width = new SeekBar(this);
        width.setProgress(getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getInt("pref_control_center_button_width_progress", 50));
        width.setOnSeekBarChangeListener(new SeekBarChangeHandler(1, this));
        root.addView(width);
        setContentView(root);
    }
}
