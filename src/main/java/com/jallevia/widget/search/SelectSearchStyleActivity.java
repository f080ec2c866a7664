/*
 * Shows a choice between two search bar styles, reading the target widget id and drop flag from
 * the launching intent before the layout is set.
 */
package com.jallevia.widget.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.model.x.launcher.R;

import unnamed.ClickActionListener3;

public class SelectSearchStyleActivity extends Activity {
    /**
     * Stays -1 when the intent carries no appWidgetId extra.
     */
    public int appWidgetId = -1;
    public boolean dropWidget;

    /**
     * A single listener, given this activity, handles clicks on both style views.
     */
    public final ClickActionListener3 styleClickListener = new ClickActionListener3(0, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        appWidgetId = getIntent().getIntExtra("appWidgetId", -1);

        setContentView(R.layout.searchbar_select_style_layout);

        View enhanced = findViewById(R.id.enhanced_search_style);
        View google = findViewById(R.id.google_search_style);

        enhanced.setOnClickListener(styleClickListener);
        google.setOnClickListener(styleClickListener);
    }
}
