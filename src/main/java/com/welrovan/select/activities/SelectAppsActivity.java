/*
 * Lets the user pick launchable apps for the current user from a checkable list and keeps the
 * picks in static lists. startSelect puts a title, a hint, a semicolon-joined package string and a
 * single-pick flag into the launching intent. onCreate reads these back, builds one AppEntry2 per
 * launcher activity with its preselected state, and lays out a title, the list and an OK button.
 * Each row click flips one entry and calls updateSelection, which rebuilds selectedApps from
 * appList and shows the count in the title. Both lists are static, so they outlive any one
 * activity instance.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppEntry2;
import unnamed.ClickDispatcher;

public class SelectAppsActivity extends Activity {
    /**
     * Replaced with a new list in each onCreate, and filled in the same order as the adapter's
     * labels, so a row position indexes straight into it.
     */
    public static ArrayList<AppEntry2> appList = new ArrayList<>();
    /**
     * Cleared and refilled by updateSelection, and the click handler compares its size against
     * maxSelectCount.
     */
    public static ArrayList<AppEntry2> selectedApps = new ArrayList<>();
    public boolean selectMode = true;
    public int minSelectCount;
    public int maxSelectCount;
    public TextView titleView;
    public String title;

    /**
     * The result goes back to the caller under requestCode. selectedPackages is split on ";", so
     * "a.b;c.d" preselects two packages, and passing single as true caps the selection at one.
     */
    public static void startSelect(Activity activity, String title, String hint, String selectedPackages, int requestCode, boolean single) {
        Intent intent = new Intent(activity, SelectAppsActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_hint", hint);
        intent.putExtra("extra_selected_packages", selectedPackages);
        intent.putExtra("extra_single", single);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.title = intent.getStringExtra("extra_title");
        // A single pick gives a limit of 1, and otherwise Integer.MAX_VALUE leaves the count
        // unbounded in practice.
        this.maxSelectCount = intent.getBooleanExtra("extra_single", false) ? 1 : Integer.MAX_VALUE;
        String packages = intent.getStringExtra("extra_selected_packages");
        // A null or empty string gives an empty list, so nothing starts checked.
        List<String> preselected = TextUtils.isEmpty(packages) ? new ArrayList<>() : Arrays.asList(packages.split(";"));
        appList = new ArrayList<>();
        ArrayList<CharSequence> labels = new ArrayList<>();
        for (LauncherActivityInfo info : getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle())) {
            AppEntry2 entry = new AppEntry2();
            entry.componentName = info.getComponentName();
            entry.user = info.getUser();
            entry.label = info.getLabel();
            // Matching is by package name, so every launcher activity of a listed package starts
            // selected.
            entry.selected = entry.checked = preselected.contains(entry.componentName.getPackageName());
            appList.add(entry);
            labels.add(entry.label);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(this);
        root.addView(this.titleView);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        // Runs after the adapter is set, so the rows exist and the preselected ones show as
        // checked.
        for (int i = 0; i < appList.size(); i++) {
            list.setItemChecked(i, appList.get(i).selected);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            AppEntry2 entry = appList.get(position);
            // In multiple-choice mode the ListView has already toggled the row before calling this
            // listener, so unchecking it undoes that tap. For example, in single mode with one app
            // picked, tapping a second row leaves the count at 1.
            if (!entry.selected && selectedApps.size() >= this.maxSelectCount) {
                list.setItemChecked(position, false);
                return;
            }
            entry.selected = entry.checked = !entry.selected;
            updateSelection();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickDispatcher(12, this));
        root.addView(done);
        setContentView(root);
        // Called once at the end of setup, so the title shows the number of preselected apps
        // before any click.
        updateSelection();
    }

    public void updateSelection() {
        selectedApps.clear();
        for (AppEntry2 entry : appList) {
            if (entry.selected) {
                selectedApps.add(entry);
            }
        }
        // For a title "Apps" with 3 picks this shows "Apps (3)", and a null title gives "(3)".
        this.titleView.setText((this.title == null ? "" : this.title + " ") + "(" + selectedApps.size() + ")");
    }
}
