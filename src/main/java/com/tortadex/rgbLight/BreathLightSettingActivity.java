package com.tortadex.rgbLight;

import android.app.Activity;

public class BreathLightSettingActivity extends Activity {
}
