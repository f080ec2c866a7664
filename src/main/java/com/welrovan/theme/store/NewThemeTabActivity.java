/*
 * Lists themes installed as directories under FileUtils.themesDir in a RecyclerView, optionally
 * narrowed by tags. loadThemes joins each directory name with the "theme_name" entries of the JSON
 * from ThemeConfigService to find its tags. It keeps only directories whose tags include every
 * filter tag and adds one item per surviving directory. onCreate builds the layout, registers a
 * broadcast receiver for theme download and uninstall actions, loads the list and calls
 * updateThemeViews, which only posts message 7 to the MultiHandler. fillFlowLayout builds a row of
 * tappable labels for one filter category.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ClickActionListener2;
import unnamed.DispatchingReceiver;
import unnamed.FileUtils;
import unnamed.MultiHandler;
import unnamed.ThemeClickListener;
import unnamed.ThemeItem;

public class NewThemeTabActivity extends Activity {
    public static final int RQ_DOWNLOAD_THEME = 1001;
    /**
     * Rebuilt from disk by loadThemes, and the adapter reads its size and items by position.
     */
    public final ArrayList<ThemeItem> themeList = new ArrayList<>();
    /**
     * An empty list turns tag filtering off, so every theme directory is listed.
     */
    public final ArrayList<String> filterTags = new ArrayList<>();
    /**
     * Fixed option lists for the four filter categories.
     */
    public final ArrayList<String> styleList = new ArrayList<>(Arrays.asList("Simple", "Cute", "Cool", "Business"));
    public final ArrayList<String> shapeList = new ArrayList<>(Arrays.asList("Round", "Square", "Squircle", "Irregular"));
    public final ArrayList<String> colorList = new ArrayList<>(Arrays.asList("Black", "White", "Blue", "Pink", "Green"));
    public final ArrayList<String> lifeList = new ArrayList<>(Arrays.asList("Nature", "Animal", "Food", "Travel"));
    public String selectedStyle;
    public String selectedShape;
    public String selectedColor;
    public String selectedLife;
    public ViewGroup rootView;
    public View contentView;
    public View emptyView;
    public g adapter;
    /**
     * After onCreate this and adapter refer to the same object.
     */
    public g themeAdapter;
    public Handler mediaCallback;
    public MultiHandler handler;
    public DispatchingReceiver receiver;

    public static class NameHolder extends o {
        public NameHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new MultiHandler(this, 4);
        this.mediaCallback = new Handler(Looper.getMainLooper());
        FrameLayout root = new FrameLayout(this);
        this.rootView = root;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Button filter = new Button(this);
        filter.setText("Filter");
        filter.setOnClickListener(new ClickActionListener2(15, this));
        column.addView(filter);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The overrides shown here return the list size, create a holder around a bare TextView,
        // and write the theme's name into that TextView for each position.
        this.adapter = this.themeAdapter = new g() {
            @Override
            public int b() {
                return NewThemeTabActivity.this.themeList.size();
            }

            @Override
            public o k(ViewGroup parent, int viewType) {
                return new NameHolder(new TextView(parent.getContext()));
            }

            @Override
            public void i(o holder, int position) {
                ((TextView) holder.itemView).setText(NewThemeTabActivity.this.themeList.get(position).name);
            }
        };
        list.setAdapter(this.adapter);
        column.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.contentView = list;
        root.addView(column);
        TextView empty = new TextView(this);
        empty.setText("No themes");
        empty.setVisibility(View.GONE);
        this.emptyView = empty;
        root.addView(empty);
        setContentView(root);
        this.receiver = new DispatchingReceiver(8, this);
        IntentFilter filterActions = new IntentFilter(getPackageName() + ".action_theme_download_label");
        filterActions.addAction("com.welrovan.themeaction_uninstalled_theme");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering these broadcasts. The receiver is
        // unregistered in onDestroy.
        registerReceiver(this.receiver, filterActions, RECEIVER_NOT_EXPORTED);
        // The list is loaded before the update message is posted, so the update sees the loaded
        // themes.
        loadThemes();
        updateThemeViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
    }

    public void loadThemes() {
        // The list is cleared first, so if the directory is missing or unreadable and listFiles
        // returns null, the list ends up empty.
        this.themeList.clear();
        File[] dirs = new File(FileUtils.themesDir).listFiles(File::isDirectory);
        if (dirs == null) {
            return;
        }
        HashMap<String, ArrayList<String>> tags = new HashMap<>();
        // Any JSON or config failure is swallowed and leaves the tag map partly filled or empty.
        // With no filter every directory is still listed, but with a filter only directories whose
        // tags were parsed can pass.
        try {
            JSONArray themes = new JSONObject(ThemeConfigService.getThemesJson()).getJSONArray("themes");
            for (int i = 0; i < themes.length(); i++) {
                ArrayList<String> themeTags = new ArrayList<>();
                JSONArray tagArray = themes.getJSONObject(i).optJSONArray("tag_category");
                // A theme with no "tag_category" array gets an empty tag list.
                for (int k = 0; tagArray != null && k < tagArray.length(); k++) {
                    themeTags.add(tagArray.getString(k));
                }
                // If two entries share a "theme_name", the later one's tags overwrite the earlier
                // one's.
                tags.put(themes.getJSONObject(i).optString("theme_name"), themeTags);
            }
        } catch (Exception ignored) {
        }
        for (File dir : dirs) {
            ArrayList<String> themeTags = tags.get(dir.getName());
            // A directory is skipped when filtering is on and it lacks any filter tag. With the
            // filter ["Cute","Pink"], tags ["Cute","Pink","Round"] pass, while ["Cute"] or no JSON
            // entry at all are skipped.
            if (!this.filterTags.isEmpty() && (themeTags == null || !themeTags.containsAll(this.filterTags))) {
                continue;
            }
            ThemeItem item = new ThemeItem();
            // Both names come from the directory name. The package is this app, and installed is
            // true because the theme was found on disk.
            item.name = item.themeName = dir.getName();
            item.baseDir = dir.getAbsolutePath();
            item.packageName = getPackageName();
            item.installed = true;
            this.themeList.add(item);
        }
    }

    public void updateThemeViews() {
        this.handler.sendEmptyMessage(7);
    }

    public void fillFlowLayout(ArrayList<String> labels, FlowLayout layout, String selected) {
        layout.removeAllViews();
        // 8 dp is converted to pixels and doubled horizontally, so a density of 2 gives 16 px top
        // and bottom and 32 px left and right.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(this);
            label.setText(labels.get(i));
            label.setPadding(padding * 2, padding, padding * 2, padding);
            label.setTextColor(Color.rgb(66, 66, 66));
            label.setOnClickListener(new ThemeClickListener(layout, i, 1));
            layout.addView(label, new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        }
        if (selected != null) {
            // selected is parsed as an int, so it must be a decimal string such as "2"; anything
            // non-numeric throws NumberFormatException.
            layout.setChildHasSelected(Integer.parseInt(selected));
        }
    }
}
