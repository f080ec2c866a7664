package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;

import com.jallevia.launcher.setting.sub.FontListPreference;

import java.util.ArrayList;

/**
 * Builds in the background the typeface of every font in the preference's list (a font's value
 * is "family;style;source;package;file;"), so that the list can show each name in its own font.
 */
public final class FontLoadTask extends AsyncTask<Integer, Void, ArrayList> {
    public final FontListPreference preference;

    public FontLoadTask(FontListPreference preference) {
        this.preference = preference;
    }

    @Override
    protected final ArrayList doInBackground(Integer... params) {
        ArrayList typefaces = new ArrayList();
        ArrayList fonts = this.preference.fontList;
        if (fonts == null) {
            return typefaces;
        }
        Context context = this.preference.context;
        for (Object font : fonts) {
            String[] parts = ((FontInfo) font).getValue().split(";", -1);
            Typeface typeface = parts.length >= 5
                    ? FontManager.createTypeface(context, parts[0], parts[1], parts[2], parts[3], parts[4], context.getPackageManager())
                    : null;
            typefaces.add(typeface == null ? Typeface.DEFAULT : typeface);
        }
        return typefaces;
    }

    @Override
    protected final void onPostExecute(ArrayList typefaces) {
        this.preference.fontItems = typefaces;
        if (this.preference.clickListener != null) {
            this.preference.clickListener.notifyDataSetChanged();
        }
    }
}
