package com.tortadex.rgbLight;

import android.app.Activity;

public class RGBLightSettingActivity extends Activity {
}
