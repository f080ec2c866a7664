/*
 * Walks the settings path. It opens the about screen by passing its preference to
 * onPreferenceTreeClick, fires the privacy entry's click listener, and builds HelpActivity from
 * the intent that was started. The help page's title must be the privacy-policy string, and its
 * WebView must load the bundled page.
 */
package com.jallevia.launcher.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.Preference;
import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Settings, About, Privacy policy opens the help page showing the bundled privacy policy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpActivityTest {
    @Test
    public void privacyEntryShowsThePrivacyPolicy() {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        // The about entry is clicked first, as a user would do before reaching the privacy entry.
        setting.onPreferenceTreeClick(setting.getPreferenceScreen(), setting.findPreference("about"));
        Preference privacy = setting.findPreference("pref_privacy_policy");
        privacy.getOnPreferenceClickListener().onPreferenceClick(privacy);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals(help.getString(R.string.pref_privacy_policy), help.getTitle().toString());
        // The android_asset path makes the WebView read privacy.html from the app's assets rather
        // than from the network.
        assertEquals("file:///android_asset/privacy.html", shadowOf(help.webView).getLastLoadedUrl());
    }
}
