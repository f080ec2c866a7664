package com.midelor.freestyle;

import android.app.Activity;

public class FreeStyleSelectStyleActivity extends Activity {
}
