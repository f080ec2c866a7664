package com.tortadex.rgbLight.GL;

import android.app.Activity;

public class RGBLightGLSettingActivity extends Activity {
}
