/*
 * Each settings entry, when clicked, must start LauncherSetting with extra_goto_key set to its
 * key. Where an expected target is listed, that LauncherSetting is built and everything it starts
 * is collected. The launcher model is then picked from the list preference's dialog and read back
 * from ThemePrefs. The helpers find searches a view tree for the first view of a type, and click
 * clicks every clickable text view with the given text.
 */
package com.jallevia.launcher.setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ThemePrefs;
import unnamed.VariantHandler;

/** The settings screen's entries (Rate, Share, Sidebar, Prime among them) open what LauncherSetting opens for the same keys; the launcher model is chosen from its list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityEntriesTest {
    @Test
    public void entriesOpenTheirScreensAndModelIsStored() {
        // Robolectric's device reports no memory, a low-performance device to the launcher, which then hides the sidebar: a phone with enough memory.
        VariantHandler.instance = new VariantHandler(RuntimeEnvironment.getApplication(), 17);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference fragment is found by the tag "SETTINGS_FRAGMENT".
        PreferenceFragment fragment = (PreferenceFragment) a.getFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        // Each pair is a key and the class name or intent action LauncherSetting must start for
        // it; null means only the forwarding is checked.
        String[][] entries = {{"app_library", null}, {"drawer", DrawerPrefActivity.class.getName()}, {"night_mode", null},
                {"counter", null}, {"prime_features", null}, {"rate", RateComposeDialogActivity.class.getName()},
                {"share", Intent.ACTION_CHOOSER}, {"sidebar", SidebarEditActivity.class.getName()},
                {"pref_prime", PrimeActivityShow.class.getName()}, {"pref_sprite_store", null}};
        for (String[] key : entries) {
            Preference entry = fragment.findPreference(key[0]);
            // The listener is invoked directly, and an entry without one throws here.
            entry.getOnPreferenceClickListener().onPreferenceClick(entry);
            Intent open = shadowOf(a).getNextStartedActivity();
            assertEquals(LauncherSetting.class.getName(), open.getComponent().getClassName());
            assertEquals(key[0], open.getStringExtra("extra_goto_key"));
            if (key[1] != null) {
                LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, open).setup().get();
                java.util.List<String> started = new java.util.ArrayList<>();
                // Drains every activity started during setup; an intent without a component, such
                // as the share chooser, is recorded by its action.
                for (Intent next; (next = shadowOf(setting).getNextStartedActivity()) != null; ) {
                    started.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
                }
                assertEquals(key[0] + " " + started, true, started.contains(key[1]));
            }
        }

        IconListPreference model = (IconListPreference) fragment.findPreference("pref_launcher_model");
        // A null state Bundle is passed to showDialog.
        model.showDialog(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        assertEquals(5, list.getAdapter().getCount());
        // Clicks the fourth of the five entries; after OK the stored model must be
        // launcher_model_s10.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        click(dialog.getWindow().getDecorView(), a.getString(com.model.x.launcher.R.string.ok));
        assertEquals("launcher_model_s10", ThemePrefs.getLauncherModel(a));
    }

    /**
     * Pre-order search that returns the first view of the given type, or null.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks every clickable TextView whose text matches; contentEquals compares the characters,
     * so styled text still matches.
     */
    static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isClickable()) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
