package com.gallerio.compat;

import android.app.Activity;

public class ParallaxWallpaperActivity extends Activity {
}
