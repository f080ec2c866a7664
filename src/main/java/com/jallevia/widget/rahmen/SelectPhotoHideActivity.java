package com.jallevia.widget.rahmen;

import android.app.Activity;

public class SelectPhotoHideActivity extends Activity {
}
