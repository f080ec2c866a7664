package com.tortadex.edit;

import android.app.Activity;

public class EditActivity extends Activity {
}
