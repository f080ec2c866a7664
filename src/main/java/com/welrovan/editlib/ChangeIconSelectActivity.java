package com.welrovan.editlib;

import android.app.Activity;

public class ChangeIconSelectActivity extends Activity {
}
