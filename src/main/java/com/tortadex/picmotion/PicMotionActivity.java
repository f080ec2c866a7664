package com.tortadex.picmotion;

import android.app.Activity;

public class PicMotionActivity extends Activity {
}
