package com.welrovan.theme.store;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FileUtils;
import unnamed.ThemeAdapter;
import unnamed.ThemeItem;

public class MineThemeView extends TabView {
    public static final int DEFAULT_STATE = 0;
    public static final int INIT_MARKER = 0;
    public final Context context;
    public final ArrayList<ThemeItem> items = new ArrayList<>();
    public final HashMap<String, Integer> indexMap = new HashMap<>();
    public String currentPackage;
    public ThemeAdapter adapter;
    public Dialog progressDialog;
    public final ListView listView;
    public final ArrayAdapter<String> namesAdapter;

    public MineThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.listView = new ListView(context);
        this.namesAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        this.listView.setAdapter(this.namesAdapter);
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(this.listView);
        this.currentPackage = context.getSharedPreferences("theme_store", 0).getString("applied_theme_package", context.getPackageName());
        reloadThemes();
    }

    public void reloadThemes() {
        this.items.clear();
        this.indexMap.clear();
        File[] dirs = new File(FileUtils.themesDir).listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                ThemeItem item = new ThemeItem();
                item.name = item.themeName = dir.getName();
                item.packageName = this.context.getPackageName();
                item.baseDir = dir.getAbsolutePath();
                item.installed = true;
                this.indexMap.put(item.name, this.items.size());
                this.items.add(item);
            }
        }
        refreshUi();
    }

    public void refreshUi() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.namesAdapter.clear();
        for (ThemeItem item : this.items) {
            this.namesAdapter.add(item.name);
            item.applying = false;
        }
        Integer index = this.indexMap.get(this.currentPackage);
        if (index != null) {
            this.listView.setItemChecked(index, true);
        }
    }

    @Override
    public void refresh() {
        reloadThemes();
    }
}
