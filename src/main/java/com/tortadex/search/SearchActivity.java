/*
 * Filters a shared list of items by name as the user types, and opens the preview for a tapped
 * result. Each search refills cachedResults and the adapter together, so a row's position indexes
 * straight into cachedResults. allItems, cachedResults and historyList are static and shared by
 * every instance.
 */
package com.tortadex.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.FocusChangeHandler;

public class SearchActivity extends Activity {
    public static final ArrayList allItems = new ArrayList();
    public static final ArrayList<WallpaperItem> cachedResults = new ArrayList<>();
    public static final ArrayList<String> historyList = new ArrayList<>();
    public EditText searchBox;
    public ArrayAdapter<String> resultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.searchBox = new EditText(this);
        this.searchBox.setSingleLine();
        this.searchBox.setOnFocusChangeListener(new FocusChangeHandler(9, this));
        root.addView(this.searchBox);
        ListView results = new ListView(this);
        this.resultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        results.setAdapter(this.resultAdapter);
        results.setOnItemClickListener((parent, view, position, id) -> PreviewActivity.start(this, cachedResults.get(position), false));
        root.addView(results, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The watcher is added before the intent keyword is set, so setText already runs a first
        // search.
        this.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        String keyword = getIntent().getStringExtra("key_word");
        if (keyword != null) {
            this.searchBox.setText(keyword);
        }
    }

    public void search(String keyword) {
        // Trimmed and lower-cased with Locale.ROOT, matching names lower-cased the same way, so
        // case never affects a match.
        String query = keyword.trim().toLowerCase(Locale.ROOT);
        // History keeps the newest query first and folds typing into one entry. Typing f, fl, flo
        // adds f and then replaces it twice, leaving flo, and deleting back to fl changes nothing
        // because flo starts with fl. Empty or repeated queries are not recorded.
        if (!query.isEmpty() && !historyList.contains(query)) {
            String latest = historyList.isEmpty() ? null : historyList.get(0);
            if (latest != null && query.startsWith(latest)) {
                historyList.set(0, query);
            } else if (latest == null || !latest.startsWith(query)) {
                historyList.add(0, query);
            }
        }
        cachedResults.clear();
        this.resultAdapter.clear();
        // Only WallpaperItems with a name can match; an empty query is contained in every name, so
        // it lists them all.
        for (Object item : allItems) {
            if (item instanceof WallpaperItem) {
                WallpaperItem wallpaper = (WallpaperItem) item;
                if (wallpaper.name != null && wallpaper.name.toLowerCase(Locale.ROOT).contains(query)) {
                    cachedResults.add(wallpaper);
                    this.resultAdapter.add(wallpaper.name);
                }
            }
        }
    }
}
