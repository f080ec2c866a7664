package com.jallevia.widget.rahmen;

import android.app.Activity;

public class CropPhotoActivity extends Activity {
}
