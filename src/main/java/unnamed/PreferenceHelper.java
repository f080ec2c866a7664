/*
 * Caches one SharedPreferences editor per file name inside a lazily created singleton bound to the
 * application context. Reads go straight to getSharedPreferences, which picks the file's mode from
 * prefsModes; writes go through getEditor, so all writers of a file share the same editor. The put
 * methods apply immediately, while the commit methods write synchronously, either one file or
 * every cached editor at once. Many static and instance methods are plain aliases forwarding to
 * getInstance, getPrefsName, putString, getEditor or commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Writes preferences by file name. Each file keeps one editor, so that several writes can be
 * committed together; every write is also applied at once, so reads see it straight away. Files
 * open in private mode unless prefsModes names another mode for them.
 */
public final class PreferenceHelper {
    /**
     * Lazily set by getInstance; stays null until the first call.
     */
    public static PreferenceHelper instance;
    public final Context context;
    /**
     * File name to its cached Editor; filled by getEditor and walked by commit() and apply().
     */
    public final HashMap editors = new HashMap();
    /**
     * File name to an Integer mode; names absent here open with mode 0.
     */
    public final HashMap prefsModes = new HashMap();
    public final ArrayList listeners = new ArrayList();
    public final MainHandler handler = new MainHandler();

    public PreferenceHelper(Context context) {
        this.context = context;
    }

    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, not the caller's, so the singleton does not hold an
            // activity; later calls ignore their context argument.
            instance = new PreferenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static PreferenceHelper get(Context context) {
        return getInstance(context);
    }

    public static PreferenceHelper with(Context context) {
        return getInstance(context);
    }

    public static PreferenceHelper from(Context context) {
        return getInstance(context);
    }

    public static PreferenceHelper getPreferences(Context context) {
        return getInstance(context);
    }

    /**
     * The file of the default shared preferences, which the settings screens read.
     */
    public static String getPrefsName(Context context) {
        // Package name plus a suffix, e.g. package a.b gives file a.b_preferences.
        return context.getPackageName() + "_preferences";
    }

    public static String getPrefName(Context context) {
        return getPrefsName(context);
    }

    public static String prefsName(Context context) {
        return getPrefsName(context);
    }

    public static String getPreferenceName(Context context) {
        return getPrefsName(context);
    }

    public static String getDefaultPrefsName(Context context) {
        return getPrefsName(context);
    }

    public static String getDefaultName(Context context) {
        return getPrefsName(context);
    }

    public static String getDataStore(Context context) {
        return getPrefsName(context);
    }

    public static String getDefaultSP(Context context) {
        return getPrefsName(context);
    }

    /**
     * Writes to the given editor, not a cached one, and applies at once; the value precedes the
     * key in the parameter list.
     */
    public static void putLong(SharedPreferences.Editor editor, long value, String key) {
        editor.putLong(key, value).apply();
    }

    public static void putFloat(SharedPreferences.Editor editor, float value, String key) {
        editor.putFloat(key, value).apply();
    }

    public SharedPreferences getSharedPreferences(String name) {
        Integer mode = (Integer) this.prefsModes.get(name);
        // Mode 0 is Context.MODE_PRIVATE, used when no mode is registered for the name.
        return this.context.getSharedPreferences(name, mode == null ? 0 : mode.intValue());
    }

    /**
     * Synchronized so two threads asking for the same new name cannot create and store two
     * different editors.
     */
    public synchronized SharedPreferences.Editor getEditor(String name) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editors.get(name);
        if (editor == null) {
            editor = getSharedPreferences(name).edit();
            this.editors.put(name, editor);
        }
        return editor;
    }

    public SharedPreferences.Editor getPrefs(String name) {
        return getEditor(name);
    }

    public SharedPreferences.Editor edit(String name) {
        return getEditor(name);
    }

    public boolean getBoolean(String name, String key, boolean defValue) {
        return getSharedPreferences(name).getBoolean(key, defValue);
    }

    public String getString(String name, String key, String defValue) {
        return getSharedPreferences(name).getString(key, defValue);
    }

    /**
     * The default comes from a string resource id, resolved with the held context even when the
     * key exists.
     */
    public String getString(int defValueRes, String name, String key) {
        return getString(name, key, this.context.getString(defValueRes));
    }

    public void putBoolean(String name, String key, boolean value) {
        getEditor(name).putBoolean(key, value).apply();
    }

    public void putString(String name, String key, String value) {
        getEditor(name).putString(key, value).apply();
    }

    public void setString(String name, String key, String value) {
        putString(name, key, value);
    }

    public void set(String name, String key, String value) {
        putString(name, key, value);
    }

    /**
     * Parameter order is value, file name, key.
     */
    public void putInt(int value, String name, String key) {
        getEditor(name).putInt(key, value).apply();
    }

    public void putIntPref(int value, String name, String key) {
        putInt(value, name, key);
    }

    public void putFloat(String name, String key, float value) {
        getEditor(name).putFloat(key, value).apply();
    }

    /**
     * Writes through the editor passed in, which need not be one of the cached editors.
     */
    public void putStringSet(SharedPreferences.Editor editor, String key, HashSet<String> value) {
        editor.putStringSet(key, value).apply();
    }

    public void remove(String name, String key) {
        getEditor(name).remove(key).apply();
    }

    public void removeKey(String name, String key) {
        remove(name, key);
    }

    public void commitInt(int value, String name, String key) {
        // commit blocks until the write finishes; its success result is discarded.
        getEditor(name).putInt(key, value).commit();
    }

    public void commitBoolean(String name, String key, boolean value) {
        getEditor(name).putBoolean(key, value).commit();
    }

    public void commitString(String name, String key, String value) {
        getEditor(name).putString(key, value).commit();
    }

    /**
     * Commits whatever the cached editor for this file holds, creating the editor if it did not
     * exist.
     */
    public void commit(String name) {
        getEditor(name).commit();
    }

    public void save(String name) {
        commit(name);
    }

    public synchronized void commit() {
        // Holds the lock so no editor is added to the map while it is being iterated.
        for (Object editor : this.editors.values()) {
            ((SharedPreferences.Editor) editor).commit();
        }
    }

    public synchronized void apply() {
        for (Object editor : this.editors.values()) {
            ((SharedPreferences.Editor) editor).apply();
        }
    }
}
