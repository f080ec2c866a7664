/*
 * Shows the installed apps, minus excluded packages, as a sorted checkable list and tracks which
 * ones are picked. Callers go through start, which packs the current pick into the intent either
 * as a JSON string or as flattened component names; onCreate reads it back in one of two modes,
 * App objects for codes 33 and 69 and ComponentName objects for every other code. isChecked and
 * toggle work on whichever list that mode filled, and each row's checkbox calls toggle. The OK
 * button's listener is built with this activity.
 */
package com.jallevia.launcher;

import com.model.x.launcher.R;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import unnamed.AppInfo;
import unnamed.ClickActionListener2;
import unnamed.ClickDispatcher2;
import unnamed.LauncherAppState;
import unnamed.SortComparator2;

/**
 * Picks apps from the installed list. The request code says what the pick is for: 33 and 69 hand
 * back the picked apps as JSON (hidden and private apps), 34 to 36 a new drawer folder of at least
 * two apps, 68 a "package/class;" string and 72 a plain list.
 */
public class ChoseAppsActivity extends Activity {
    public static final String EXTRA_REQUEST_CODE = "extra_request_code";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_SELECTED = "extra_selected";
    public static final String EXTRA_SELECTED_JSON = "extra_selected_json";
    public static final String EXTRA_EXCLUDED = "extra_excluded_packages";

    /**
     * Read from the intent in onCreate; it is 0 when absent, which selects the component-name
     * mode.
     */
    public int requestCode;
    public final ArrayList<ComponentName> selectedApps = new ArrayList<>();
    /**
     * Non-null only in component-name mode, where it is the same list as selectedApps; isChecked
     * and toggle test it first to tell the modes apart.
     */
    public ArrayList<ComponentName> selectedPackages;
    /**
     * In JSON mode hiddenApps, extraApps and checkedApps are one and the same list.
     */
    public ArrayList<App> hiddenApps;
    public ArrayList<App> extraApps;
    public final ArrayList<ComponentName> checkedComponents = new ArrayList<>();
    public ArrayList<App> checkedApps;
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    public CompoundButton systemWideCheck;
    public CompoundButton addNewFolderBtn;

    /**
     * Matches on the flattened package/class string and returns -1 when no entry matches.
     */
    public static int indexOfComponent(ArrayList<App> list, ComponentName component) {
        String flat = component.flattenToString();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getComponentName(), flat)) {
                return i;
            }
        }
        return -1;
    }

    public static void start(Activity activity, ArrayList selected, String title) {
        // Uses request code 34.
        start(activity, selected, null, title, 34);
    }

    public static void start(Activity activity, Object selected, String title, int requestCode) {
        start(activity, selected, null, title, requestCode);
    }

    public static void start(Activity activity, Object selected, String excludedPackages, String title, int requestCode) {
        Intent intent = new Intent(activity, ChoseAppsActivity.class);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_EXCLUDED, excludedPackages);
        // A String goes through untouched as JSON; anything else is turned into flattened
        // component names.
        if (selected instanceof String) {
            intent.putExtra(EXTRA_SELECTED_JSON, (String) selected);
        } else {
            ArrayList<String> components = new ArrayList<>();
            // Arrays and collections are walked; any other object, null included, gives an empty
            // selection.
            Collection items = selected instanceof Object[] ? Arrays.asList((Object[]) selected) : selected instanceof Collection ? (Collection) selected : Collections.emptyList();
            // Entries of other types, and AppInfo without a component, are dropped silently.
            for (Object item : items) {
                if (item instanceof ComponentName) {
                    components.add(((ComponentName) item).flattenToString());
                } else if (item instanceof App) {
                    components.add(((App) item).getComponentName());
                } else if (item instanceof AppInfo && ((AppInfo) item).componentName != null) {
                    components.add(((AppInfo) item).componentName.flattenToString());
                } else if (item instanceof String) {
                    components.add((String) item);
                }
            }
            intent.putStringArrayListExtra(EXTRA_SELECTED, components);
        }
        // The same code goes to startActivityForResult, so the caller's onActivityResult receives
        // it back.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Object selected, String title, int requestCode) {
        start(activity, selected, null, title, requestCode);
    }

    public static void startForResult(Activity activity, Object selected, String excludedPackages, String title, int requestCode) {
        start(activity, selected, excludedPackages, title, requestCode);
    }

    public static void startChooseApps(Activity activity, ArrayList selected, String excludedPackages, String title, int requestCode) {
        start(activity, selected, excludedPackages, title, requestCode);
    }

    public static void startChooseAppList(Activity activity, Object selected, String title, int requestCode) {
        start(activity, selected, null, title, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0);
        String json = intent.getStringExtra(EXTRA_SELECTED_JSON);
        if (requestCode == 33 || requestCode == 69) {
            ArrayList<App> list = null;
            // Malformed JSON is caught and, like a missing string, for which Gson returns null,
            // leads to an empty list.
            try {
                list = new Gson().fromJson(json, new TypeToken<ArrayList<App>>() {
                }.getType());
            } catch (RuntimeException e) {
            }
            hiddenApps = extraApps = checkedApps = list != null ? list : new ArrayList<>();
        } else {
            selectedPackages = selectedApps;
            ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
            if (selected != null) {
                for (String flat : selected) {
                    // Strings that do not parse as package/class are skipped.
                    ComponentName component = ComponentName.unflattenFromString(flat);
                    if (component != null) {
                        selectedApps.add(component);
                        checkedComponents.add(component);
                    }
                }
            }
        }
        String excluded = intent.getStringExtra(EXTRA_EXCLUDED);
        for (Object item : LauncherAppState.getInstance(this).model.allAppsList.data) {
            AppInfo app = (AppInfo) item;
            // Each excluded package must be followed by ';': with the leading ';' added,
            // "com.a;com.b;" becomes ";com.a;com.b;", which contains ";com.b;", while
            // "com.a;com.b" excludes only com.a. Apps without a component are left out.
            if (app.componentName != null && (excluded == null || !(";" + excluded).contains(";" + app.componentName.getPackageName() + ";"))) {
                apps.add(app);
            }
        }
        Collections.sort(apps, new SortComparator2(0, this));
        setContentView(buildContent(intent.getStringExtra(EXTRA_TITLE)));
    }

    public final View buildContent(String title) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20.0F);
        // 16 dp of padding converted to pixels.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView);
        ListView listView = new ListView(this);
        listView.setAdapter(new AppAdapter());
        // Height 0 with weight 1 lets the list take all space left between the title and the
        // controls below it.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        // Codes other than 33, 69 and 35 show only the title, the list and the OK button.
        if (requestCode == 33 || requestCode == 69) {
            systemWideCheck = new CheckBox(this);
            systemWideCheck.setText(R.string.pref_hide_apps_system_wide);
            root.addView(systemWideCheck);
        } else if (requestCode == 35) {
            addNewFolderBtn = new CheckBox(this);
            addNewFolderBtn.setText(R.string.select_drawer_folder_apps_title);
            titleView.setOnClickListener(new ClickActionListener2(2, this));
            root.addView(addNewFolderBtn);
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickDispatcher2(4, this));
        root.addView(done);
        return root;
    }

    public boolean isChecked(AppInfo app) {
        // Component-name mode compares ComponentName equality; JSON mode asks each App through
        // equal.
        if (selectedPackages != null) {
            return selectedPackages.contains(app.componentName);
        }
        if (hiddenApps != null) {
            for (App hidden : hiddenApps) {
                if (hidden.equal(app)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void toggle(AppInfo app, CompoundButton box) {
        boolean checked = isChecked(app);
        // Flips membership in whichever list the current mode uses.
        if (selectedPackages != null) {
            if (checked) {
                selectedPackages.remove(app.componentName);
            } else {
                selectedPackages.add(app.componentName);
            }
        } else if (hiddenApps != null) {
            if (checked) {
                // Only the first matching entry is removed.
                for (int i = 0; i < hiddenApps.size(); i++) {
                    if (hiddenApps.get(i).equal(app)) {
                        hiddenApps.remove(i);
                        break;
                    }
                }
            } else {
                hiddenApps.add(new App(app));
            }
        }
        // The box is set from the state before the flip, so it shows the new state.
        box.setChecked(!checked);
    }

    /** One checkable row per app. */
    public final class AppAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when it is a checkbox; its text, checked state and listener
            // are all reset, so it toggles the app now at its position.
            CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(ChoseAppsActivity.this);
            AppInfo app = apps.get(position);
            box.setText(app.title);
            box.setChecked(isChecked(app));
            box.setOnClickListener(v -> toggle(app, box));
            return box;
        }
    }
}
