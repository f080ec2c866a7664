package com.iconlib.edit.studio;

import android.app.Activity;

public class MainActivity extends Activity {
}
