package com.dalnorio.lib.framewidget;

import android.app.Activity;

public class NewCropPhotoActivity extends Activity {
}
