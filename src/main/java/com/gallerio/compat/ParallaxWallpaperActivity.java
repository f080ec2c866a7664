/*
 * Shows a two-option radio list for choosing between parallax and static wallpaper display, and
 * keeps the choice in the "display_mode" preference and the static `sDisplayMode` field. The
 * stored mode is read once in onCreate, and each change is written back at once.
 */
package com.gallerio.compat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ParallaxWallpaperActivity extends Activity {
    public static final int INITIAL_VALUE = 0;
    public static int sDisplayMode;
    public static int wallpaperCount = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sDisplayMode = getSharedPreferences("parallax_wallpaper", Context.MODE_PRIVATE).getInt("display_mode", INITIAL_VALUE);
        RadioGroup group = new RadioGroup(this);
        String[] modes = {"Parallax", "Static"};
        for (int i = 0; i < modes.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids are the mode index plus one: "Parallax" (mode 0) gets id 1 and "Static" (mode 1)
            // gets id 2. The check() call below and the listener both undo this offset.
            button.setId(i + 1);
            button.setText(modes[i]);
            group.addView(button);
        }
        group.check(sDisplayMode + 1);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            sDisplayMode = checkedId - 1;
            // apply() writes the preference asynchronously. `sDisplayMode` already holds the new
            // value before the write finishes.
            getSharedPreferences("parallax_wallpaper", Context.MODE_PRIVATE).edit().putInt("display_mode", sDisplayMode).apply();
        });
        setContentView(group);
    }
}
