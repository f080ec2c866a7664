package com.midelor.wallpaperwall;

import android.app.Activity;

public class WallpaperWallGuideActivity extends Activity {
}
