package com.extra.iconshape.activity;

import android.app.Activity;

public class IconShapeSettingActivity extends Activity {
}
