/*
 * Shows a picker for the action a launcher gesture should run, with three tabbed lists in a
 * ViewPager: built-in functions, launchable apps, and apps that create shortcuts. Callers open it
 * through launchChooser, which passes the gesture's preference key and fling gesture code as
 * extras. When the caller is a Launcher, launchChooser also keeps that Launcher's dock gesture
 * dialog in a static field. A shortcut returned to onActivityResult is written into that dialog
 * for fling gestures 3 and 4, or into preferences under the key otherwise. applyGestureAndFinish
 * then updates the Workspace gesture flags and closes the activity, and onDestroy drops the shared
 * dialog reference.
 */
package com.jallevia.launcher.gesture;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppCategorizer;
import unnamed.AppListAdapter;
import unnamed.ClickDispatcher5;
import unnamed.DockGestureDialog;
import unnamed.FunctionsItemClickListener;
import unnamed.IconPackLoader;
import unnamed.ItemClickDispatcher;
import unnamed.ItemClickHandler;
import unnamed.LauncherThemeActivity;
import unnamed.TabPageListener;
import unnamed.PreferenceHelper;
import unnamed.TabController;
import unnamed.TabPagerAdapter;
import unnamed.ThemePrefs;

public class AppChooserActivity extends LauncherThemeActivity {
    /**
     * Shared across instances: launchChooser sets it only for Launcher callers, setItemFields
     * writes into it, and onDestroy clears it, so setItemFields does nothing while it is null.
     */
    public static DockGestureDialog dockGestureDialog;

    /**
     * Stays null when launchChooser was given no key; applyGestureAndFinish then changes no flag
     * and only finishes.
     */
    public String preferenceKey;
    /**
     * Read from the "fling_gesture" extra with default 0; 0 sends results to preferences, 3 and 4
     * to the dock dialog, and any other non-zero value discards a returned shortcut.
     */
    public int flingGesture;

    public AppListAdapter functionsAdapter;
    public ListView functionsList;
    public AppListAdapter appsAdapter;
    public ListView appsList;
    public AppListAdapter shortcutsAdapter;
    public ListView shortcutsList;
    /**
     * Set to this in onCreate and used wherever a Context or the owning activity is needed.
     */
    public AppChooserActivity activity;

    // flingGesture 3 fills the up action, 4 the down action
    public static void setItemFields(DockGestureDialog dockGestureDialog, int position, String action, String uri, CharSequence text, int flingGesture) {
        // A null dialog makes the call a no-op, as does any flingGesture other than 3 or 4.
        if (dockGestureDialog != null) {
            if (flingGesture == 3) {
                dockGestureDialog.upActionIndex = position;
                // A null action or URI is stored as the "null_string" marker rather than as null.
                dockGestureDialog.upAction = action != null ? action
                        : "null_string";
                dockGestureDialog.upIntentUri = uri != null ? uri
                        : "null_string";
                // Given text goes straight onto the spinner; without it the dialog builds the
                // label from the position, e.g. onActivityResult passes position 7 with the
                // shortcut's name.
                if (text != null) {
                    dockGestureDialog.upSpinner.setText(text);
                } else {
                    dockGestureDialog.setUpLabel(position);
                }
                return;
            } else if (flingGesture == 4) {
                dockGestureDialog.downActionIndex = position;
                dockGestureDialog.downAction = action != null ? action
                        : "null_string";
                dockGestureDialog.downIntentUri = uri != null ? uri
                        : "null_string";
                if (text != null) {
                    dockGestureDialog.downSpinner.setText(text);
                } else {
                    dockGestureDialog.setDownLabel(position);
                }
                return;
            } else {
                return;
            }
        }
        return;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Read up front; it only decides the divider and background styling at the end of
        // onCreate.
        boolean nightMode = ThemePrefs.isNightModeEnabled(this);
        this.activity = this;

        //initialize and retrieve intent extras
        flingGesture = getIntent().getIntExtra("fling_gesture", 0);
        // getStringExtra returns null when launchChooser omitted the key.
        preferenceKey = getIntent().getStringExtra("preference_key");

        //setup views
        LayoutInflater layoutinflater = LayoutInflater.from(activity);
        // Inflated without a parent; it is attached by setContentView further down.
        View layout = layoutinflater.inflate(R.layout.dialog_app_chooser, null);
        final ViewGroup tabsContainer = layout.findViewById(R.id.dialog_tabs);
        ViewPager viewPager = layout.findViewById(R.id.pager);

        //apply maximum width for tablets
        if (AppCategorizer.isTabletLayout(this, getResources().getConfiguration().smallestScreenWidthDp)) {
            // 600dp in pixels, e.g. 1200 px at density 2, and then capped at the screen width so
            // the views never overflow on narrow screens.
            int maxWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    600, getResources().getDisplayMetrics()));
            for (View view : new View[] { tabsContainer, viewPager }) {
                // The cast requires both views to sit directly in a LinearLayout in
                // dialog_app_chooser.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.width = Math.min(maxWidth, getResources().getDisplayMetrics().widthPixels);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                view.setLayoutParams(params);
            }
        }

        //convert the 16dp page margin to pixels
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        viewPager.setPageMargin(px);

        //setup tab controller
        TabController tabController = new TabController();
        // The controller's map, tab list and collaborators are filled before setAdapter and
        // addTab, which run with them in place.
        tabController.tabMap = new HashMap<>();
        tabController.tabs = new ArrayList<>();
        tabController.tabClickListener = new ClickDispatcher5(4, tabController);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(2, tabController);
        tabController.pagerAdapter = pagerAdapter;
        tabController.activity = activity;
        tabController.tabsContainer = tabsContainer;
        tabController.viewPager = viewPager;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new TabPageListener(tabController));
        // Tab order is functions, apps, shortcuts; each tab is tied to the id of the list it pages
        // to.
        tabController.addTab(R.string.shortcut_actions, R.id.functions_list);
        tabController.addTab(R.string.group_applications, R.id.apps_list);
        tabController.addTab(R.string.group_shortcuts, R.id.shortcuts_list);

        //initialize and setup list views
        functionsList = layout.findViewById(R.id.functions_list);
        // Each list gets its own click listener, constructed with this activity.
        functionsList.setOnItemClickListener(new FunctionsItemClickListener(this, 0));

        appsList = layout.findViewById(R.id.apps_list);
        appsList.setOnItemClickListener(new ItemClickDispatcher(0, this));

        shortcutsList = layout.findViewById(R.id.shortcuts_list);
        shortcutsList.setOnItemClickListener(new ItemClickHandler(this, 0));

        // The adapters are built only when none exists yet.
        if (functionsAdapter == null && appsAdapter == null && shortcutsAdapter == null) {
            functionsAdapter = new AppListAdapter(this, null, true, false, true);

            // The apps list is fed by MAIN/LAUNCHER activities and the shortcuts list by
            // ACTION_CREATE_SHORTCUT handlers; the functions adapter gets no intent.
            Intent mainIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            appsAdapter = new AppListAdapter(this, mainIntent, false, true, false);

            Intent shortcutIntent = new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT);
            shortcutsAdapter = new AppListAdapter(this, shortcutIntent, false, false, false);
        }

        //apply adapters to views
        if (functionsAdapter != null && functionsList != null && appsAdapter != null && appsList != null
                && shortcutsAdapter != null && shortcutsList != null) {
            // Adapters are attached only when all three lists were found in the layout and all
            // three adapters exist.
            functionsList.setAdapter(functionsAdapter);
            appsList.setAdapter(appsAdapter);
            shortcutsList.setAdapter(shortcutsAdapter);
        }

        setContentView(layout);

        //enable up button in action bar
        ActionBar actionBar = getActionBar();
        // getActionBar returns null for themes without an action bar, so the up button is skipped
        // then.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // In night mode the lists get 1-pixel dividers from a color resource, and the pager and
        // tab strip take the primary color.
        if (nightMode) {
            Drawable lineDrawable = getDrawable(R.color.setting_line_color);
            functionsList.setDivider(lineDrawable);
            appsList.setDivider(lineDrawable);
            shortcutsList.setDivider(lineDrawable);
            functionsList.setDividerHeight(1);
            appsList.setDividerHeight(1);
            shortcutsList.setDividerHeight(1);
            viewPager.setBackgroundColor(IconPackLoader.getPrimaryColor(activity));
            tabsContainer.setBackgroundColor(IconPackLoader.getPrimaryColor(activity));
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared so a later chooser opened from a non-Launcher caller cannot write into a stale
        // dialog.
        dockGestureDialog = null;
        super.onDestroy();
    }

    public static void launchChooser(Activity activity, String preferenceKey, int flingGesture) {
        Intent intent = new Intent(activity, AppChooserActivity.class);
        // The gesture code is always sent, but the key only when non-null, which is how
        // preferenceKey ends up null.
        intent.putExtra("fling_gesture", flingGesture);

        if (preferenceKey != null) {
            intent.putExtra("preference_key", preferenceKey);
        }

        // For other callers the static field is left as it is.
        if (activity instanceof Launcher) {
            dockGestureDialog = ((Launcher) activity).dockGestureDialog;
        }

        activity.startActivity(intent);
    }

    /**
     * With true, the Workspace flag for the key's gesture group is switched on. With false, the
     * shared flag stays on only if the paired gesture's stored action is non-zero, and double tap
     * has no pair so it always goes off. Keys that match no case leave every flag unchanged, and
     * finish runs in every case.
     */
    public final void applyGestureAndFinish(boolean something) {
        if (preferenceKey != null) {
            boolean previousGesture;
            if (something) {
                if (preferenceKey.equals("pref_guesture_swipe_down") || preferenceKey.equals("pref_guesture_swipe_up")) {
                    Workspace.swipeVerticalGesture = true;
                } else if (preferenceKey.equals("pref_guesture_pinch_in") || preferenceKey.equals("pref_guesture_pinch_out")) {
                    Workspace.pinchGesture = true;
                } else if (preferenceKey.equals("pref_guesture_desktop_double_tap")) {
                    Workspace.doubleTapGesture = true;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_up") || preferenceKey.equals("pref_guesture_two_fingers_down")) {
                    Workspace.twoFingersVerticalGesture = true;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_rotate_ccw") || preferenceKey.equals("pref_guesture_two_fingers_rotate_cw")) {
                    Workspace.twoFingersRotateGesture = true;
                }
            } else {
                // keep the shared flag on while the paired gesture still has an action
                if (preferenceKey.equals("pref_guesture_swipe_down")) {
                    // E.g. clearing swipe down while swipe up still holds action 2 leaves
                    // swipeVerticalGesture true.
                    previousGesture = ThemePrefs.getSwipeUpGesture(activity) != 0;
                    Workspace.swipeVerticalGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_swipe_up")) {
                    previousGesture = ThemePrefs.getSwipeDownGesture(activity) != 0;
                    Workspace.swipeVerticalGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_pinch_in")) {
                    previousGesture = ThemePrefs.getPinchOutGesture(activity) != 0;
                    Workspace.pinchGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_pinch_out")) {
                    previousGesture = ThemePrefs.getPinchInGesture(activity) != 0;
                    Workspace.pinchGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_desktop_double_tap")) {
                    previousGesture = false;
                    Workspace.doubleTapGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_up")) {
                    previousGesture = ThemePrefs.getTwoFingersDownGesture(activity) != 0;
                    Workspace.twoFingersVerticalGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_down")) {
                    previousGesture = ThemePrefs.getTwoFingersUpGesture(activity) != 0;
                    Workspace.twoFingersVerticalGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_rotate_ccw")) {
                    previousGesture = ThemePrefs.getTwoFingersRotateCwGesture(activity) != 0;
                    Workspace.twoFingersRotateGesture = previousGesture;
                } else if (preferenceKey.equals("pref_guesture_two_fingers_rotate_cw")) {
                    previousGesture = ThemePrefs.getTwoFingersRotateCcwGesture(activity) != 0;
                    Workspace.twoFingersRotateGesture = previousGesture;
                }
            }
        }
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; anything else leaves the activity open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The shortcut's name is added to its intent as "shortcut_extra_name", so it is kept
            // in the URI made by toURI.
            if (data != null && data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT) != null) {
                Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                String name = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
                intent.putExtra("shortcut_extra_name", name);
                // action index 7 is the shortcut action
                if (flingGesture != 0) {
                    // Only codes 3 and 4 reach the dialog; other non-zero codes drop the shortcut.
                    if (flingGesture == 3 || flingGesture == 4) {
                        setItemFields(dockGestureDialog, 7, null, intent.toURI(), name, flingGesture);
                    }
                } else {
                    // E.g. key "pref_guesture_swipe_up" stores the URI under
                    // "pref_guesture_swipe_up_shortcut_intent" and action "7" under the key
                    // itself.
                    PreferenceHelper.getInstance(activity).setString(PreferenceHelper.getPrefName(activity),
                            preferenceKey + "_shortcut_intent", intent.toURI());
                    ThemePrefs.setStringPreference(activity, preferenceKey, "7");
                }
            }
            // Runs for every OK result with code 1, whether or not a shortcut intent came back.
            applyGestureAndFinish(true);
        }
    }
}
