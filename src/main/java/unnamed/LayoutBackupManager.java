/*
 * Keeps the number of automatic layout backups in the private layout_backups preferences file at
 * or below maxAutoBackups. onBackupSaved collects the keys that start with auto_. When there are
 * too many, it removes those with the smallest numeric suffix, all in one edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public final class LayoutBackupManager {
    public final Gson gson = new Gson();
    public final SharedPreferences prefs;
    public final int maxAutoBackups;

    public LayoutBackupManager(Context context, int maxAutoBackups) {
        this.prefs = context.getSharedPreferences("layout_backups", Context.MODE_PRIVATE);
        this.maxAutoBackups = maxAutoBackups;
    }

    public final void onBackupSaved() {
        ArrayList<String> autoIds = new ArrayList<>();
        for (String id : prefs.getAll().keySet()) {
            if (id.startsWith("auto_")) {
                autoIds.add(id);
            }
        }
        if (autoIds.size() <= maxAutoBackups) {
            return;
        }
        // Sorts by the long after the five-character auto_ prefix, smallest first. A suffix that
        // is not a long makes parseLong throw NumberFormatException.
        Collections.sort(autoIds, (a, b) -> Long.compare(Long.parseLong(a.substring(5)), Long.parseLong(b.substring(5))));
        SharedPreferences.Editor editor = prefs.edit();
        // Drops the first size minus max keys. For example, 7 auto keys with max 5 removes the 2
        // with the smallest numbers.
        for (String id : autoIds.subList(0, autoIds.size() - maxAutoBackups)) {
            editor.remove(id);
        }
        editor.apply();
    }
}
