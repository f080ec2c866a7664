package com.tortadex;

import android.app.Activity;

public class PictureEffectSettingActivity extends Activity {
}
