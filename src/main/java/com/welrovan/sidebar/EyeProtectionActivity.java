package com.welrovan.sidebar;

import android.app.Activity;

public class EyeProtectionActivity extends Activity {
}
