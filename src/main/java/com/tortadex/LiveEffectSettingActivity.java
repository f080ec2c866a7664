package com.tortadex;

import android.app.Activity;

public class LiveEffectSettingActivity extends Activity {
}
