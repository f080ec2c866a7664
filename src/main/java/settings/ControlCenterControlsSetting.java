/*
 * Shows a scrollable checkbox for each name in CONTROLS and saves every toggle straight to the
 * control center preferences.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ControlCenterControlsSetting extends Activity {
    public static final String[] CONTROLS = {"do_not_disturb", "night_mode", "brightness", "music"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (String control : CONTROLS) {
            CheckBox box = new CheckBox(this);
            // As an example, do_not_disturb shows as "do not disturb".
            box.setText(control.replace('_', ' '));
            // The key is pref_control_ plus the name, such as pref_control_music; a missing key
            // counts as checked.
            box.setChecked(prefs.getBoolean("pref_control_" + control, true));
            // apply writes asynchronously, and each toggle is saved as soon as it changes.
            box.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean("pref_control_" + control, checked).apply());
            column.addView(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }
}
