package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.model.x.launcher.R;

public class ThemeEachCategoryActivity extends Activity {
    public ThemeLatestView themeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_each_category_activity);
        Object category = getIntent().getSerializableExtra("wallpaper_data");
        if (category != null) {
            setTitle(category.toString());
        }
        themeView = new ThemeLatestView(this, null);
        ((ViewGroup) findViewById(android.R.id.content)).addView(themeView);
        themeView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        themeView.onResume();
    }
}
