/*
 * Connects the launcher to the theme font system and to a completion hook. applyFont saves the
 * chosen font name, refreshes the typeface and style in the shared display settings, and reloads
 * the layout; it reports false if any step throws. resolve normalises the optional variation and
 * width strings before asking FontManager to build a Typeface, and returns null on failure.
 * onComplete opens the calendar content URI as a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;

import com.welrovan.theme.font.FontApplier;
import com.welrovan.theme.font.TypefaceResolver;
import com.jallevia.launcher.Launcher;

public final class LauncherFontHandler implements CompletionCallback, FontApplier, TypefaceResolver {
    public final Launcher launcher;
    public LauncherFontHandler(final Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final boolean applyFont(final String name) {
        boolean applied = true;

        try {
            Launcher launcher  = this.launcher;
            int[] defaultIds = ThemePrefs.defaultIds;
            PreferenceHelper.getInstance(launcher).putString(PreferenceHelper.getPrefsName(launcher), "pref_theme_select_font", name);
            DisplaySettings profile = (DisplaySettings) LauncherAppState.getInstance(launcher).metricsHolder.target;
            // Text and icon labels get the same typeface, and the next line gives them the same
            // style.
            profile.iconTypeface = profile.typeface = FontManager.getSavedTypeface(launcher);
            profile.iconTypefaceStyle = profile.typefaceStyle = FontManager.getSavedStyle(launcher);
            // Reloads only after both the typeface and the style are updated, so the new layout
            // uses the new font.
            launcher.reloadLayout();
            return applied;
        } catch (Exception e) {
            e.getMessage();
            applied = false;
            return applied;

        }

    }
    @Override
    public final void onComplete() {
        try {
            Intent iCal = new Intent("android.intent.action.VIEW");
            iCal.addCategory("android.intent.category.DEFAULT");
            iCal.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri tempUri = Uri.parse("content://com.android.calendar/");
            iCal.setDataAndType(tempUri, "time/epoch");
            this.launcher.startActivity(iCal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public final Typeface resolve(final String packageName, final String fontFamilyName, final String themeName, final String variation, final String width) {
        try {
            // Blank values and the literal "null" count as absent
            String variationValue = variation != null && !CollectionStringsKt.isBlank(variation) ? (!variation.equals("null") ? variation : null) : null;
            String widthValue = width != null && !CollectionStringsKt.isBlank(width) ? (!width.equals("null") ? width : null) : null;
            Context context  = this.launcher;
            PackageManager packageManager = context.getPackageManager();
            return FontManager.createTypeface(context, packageName, fontFamilyName, themeName, variationValue, widthValue, packageManager);
        } catch (Exception e) {
            e.getMessage();
            // Any exception while building the font yields null instead of a Typeface.
            return null;
        }
    }

}
