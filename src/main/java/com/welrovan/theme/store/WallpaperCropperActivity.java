/*
 * Activity with no behavior of its own, holding only the skipTargetChoice flag.
 */
package com.welrovan.theme.store;

import android.app.Activity;

public class WallpaperCropperActivity extends Activity {
    public boolean skipTargetChoice;
}
