/*
 * Writes identifier strings, keyed by integers, into the private widget_type_identifiers
 * preferences, one entry per map key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class WidgetIdentifierStore {
    public static void save(Map<Integer, String> identifiers, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_type_identifiers", Context.MODE_PRIVATE).edit();
        for (Map.Entry<Integer, String> entry : identifiers.entrySet()) {
            editor.putString(String.valueOf(entry.getKey()), entry.getValue());
        }
        // apply writes the whole batch asynchronously, so the caller is not blocked.
        editor.apply();
    }
}
