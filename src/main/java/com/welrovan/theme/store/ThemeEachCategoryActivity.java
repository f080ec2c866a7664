/*
 * Hosts a ThemeLatestView for one category taken from the "wallpaper_data" extra, using its
 * toString() as both the title and the view's category, and forwards onCreate and onResume to that
 * view.
 */
package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.model.x.launcher.R;

public class ThemeEachCategoryActivity extends FragmentActivity {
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
        // Assigned before themeView.onCreate runs, so the view's own setup already sees the
        // category.
        if (category != null) {
            themeView.category = category.toString();
        }
        ((ViewGroup) findViewById(android.R.id.content)).addView(themeView);
        themeView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        themeView.onResume();
    }
}
