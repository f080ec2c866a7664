package com.midelor.launcherguide;

import android.app.Activity;

public class GuideSetDefaultActivity extends Activity {
}
