/*
 * Keeps one process-wide list of four-string entries in the order title, package, token, pinyin;
 * the first getInstance call creates it, later calls return the same object, and the context is
 * not used.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchIndex {
    public static SearchIndex instance;
    public final ArrayList<String[]> entries = new ArrayList<>();

    public static synchronized SearchIndex getInstance(Context context) {
        if (instance == null) {
            instance = new SearchIndex();
        }
        return instance;
    }

    public synchronized void removePackage(String packageName) {
        // Entries match on their second slot; Objects.equals lets a null packageName remove
        // entries whose package is null.
        this.entries.removeIf(entry -> Objects.equals(entry[1], packageName));
    }

    public synchronized void addEntry(String title, String packageName, String token, String pinyin) {
        this.entries.add(new String[]{title, packageName, token, pinyin});
    }
}
