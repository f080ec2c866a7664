package com.tortadex.video;

import android.app.Activity;

public class CustomVideoSelectorActivity extends Activity {
}
