package com.tortadex.search;

import android.app.Activity;

public class SearchActivity extends Activity {
}
