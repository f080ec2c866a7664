package com.midelor.freestyle;

import android.app.Activity;

public class FreeStyleSettingActivity extends Activity {
}
