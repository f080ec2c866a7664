/*
 * Manages downloadable fonts kept under a clock_fonts folder in the app's files directory. A JSON
 * config, read from disk by loadConfig or downloaded by fetchConfig, is parsed into the shared
 * fontNames list and urlByName map. downloadFont uses those URLs to fetch a .ttf file, so a config
 * must be loaded first. getTypeface and isFontAvailable look in typefaceCache and then in the font
 * files on disk. Each shared collection is guarded by synchronizing on that collection, and files
 * are written to a .tmp sibling first and then renamed into place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FontCache {
    /**
     * Singleton returned by getInstance; only the instance method load needs it.
     */
    private static final FontCache INSTANCE = new FontCache();
    /**
     * Keyed by font name in getTypeface and isFontAvailable, but by file path in load, so both
     * kinds of key share one map.
     */
    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    /**
     * Filled only by parseConfig, which replaces the whole content whenever a config yields at
     * least one accepted entry.
     */
    public static final HashMap<String, String> urlByName = new HashMap<>();
    public static final ArrayList<String> fontNames = new ArrayList<>();
    /**
     * Set to true by parseConfig and never reset here; loadConfig trusts it only while fontNames
     * is also non-empty.
     */
    public static boolean loaded = false;

    /**
     * Returns true only when the final font file exists and is non-empty. It returns false if no
     * URL is known for the name, if there is no font folder, if the response is not 200, or on any
     * exception.
     */
    public static boolean downloadFont(Context context, String name) {
        String url;
        synchronized (urlByName) {
            url = urlByName.get(name);
        }

        // With no URL, for example before any config has been parsed, the method returns false
        // without touching the network.
        boolean isEmpty = TextUtils.isEmpty(url);
        boolean success = false;
        if (!isEmpty) {
            File fontDir = getFontDir(context);
            if (fontDir != null) {
                File fontFile = new File(fontDir, StringBuilderUtils.concatTwo(name, ".ttf"));
                // The download goes to the final path plus .tmp, so a broken transfer never
                // replaces an existing font file.
                File tmpFile = new File(fontFile.getAbsolutePath() + ".tmp");
                InputStream input = null;
                FileOutputStream output = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection)((new URL(ContentServerSetting.url(url))).openConnection());
                    // Connect and read timeouts are each 30 seconds.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    connection.setRequestMethod("GET");
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Returning here still runs the finally block, so the connection is
                    // disconnected and any temp file is cleaned up.
                    if (responseCode != 200) {
                        return false;
                    }

                    input = connection.getInputStream();
                    output = new FileOutputStream(tmpFile);
                    byte[] buffer = new byte[8192];

                    int read;
                    while(true) {
                        read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }

                        output.write(buffer, 0, read);
                    }

                    output.flush();
                    // The stream is closed before the rename so all bytes are on disk, and it is
                    // set to null so the finally block does not close it again.
                    output.close();
                    output = null;
                    // Replace any existing font file with the downloaded one
                    if (!tmpFile.renameTo(fontFile)) {
                        // If the first rename fails, the old file is deleted and the rename is
                        // tried once more.
                        fontFile.delete();
                        tmpFile.renameTo(fontFile);
                    }

                    // Success is judged on the final file, so a second failed rename still yields
                    // false.
                    if (fontFile.exists() && fontFile.length() > 0L) {
                        success = true;
                    }
                } catch (Exception e) {
                    return false;
                } finally {
                    closeQuietly(input);
                    closeQuietly(output);
                    if (connection != null) {
                        connection.disconnect();
                    }

                    // The temp file is deleted only when the final file is missing or empty. After
                    // a successful rename the temp file no longer exists.
                    if (tmpFile.exists() && (fontFile.exists() == false || fontFile.length() == 0L)) {
                        tmpFile.delete();
                    }
                }
            }
        }

        return success;
    }

    /**
     * Returns true at once if a config has already been parsed. Otherwise it reads fonts_cfg.json
     * from the font folder and returns parseConfig's result. A missing or empty file, or any read
     * error, gives false.
     */
    public static boolean loadConfig(Context context) {
        synchronized (fontNames) {
            if (loaded && fontNames.isEmpty() == false) {
                return true;
            }
        }

        File fontDir = getFontDir(context);
        if (fontDir != null) {
            File configFile = new File(fontDir, "fonts_cfg.json");
            if (configFile.exists() && configFile.length() != 0L) {
                try {
                    byte[] data = readFile(configFile);
                    if (data != null) {
                        return parseConfig(new String(data, "UTF-8"));
                    }
                } catch (Exception e) {
                }
            }
        }

        return false;
    }

    public static boolean fetchConfig(Context context) {
        try {
            String config = NetworkClient.fetchText("https://cdn.example/fonts/ttf_cfg.txt", new Bundle());
            // The text is parsed before anything is saved, so a response that cannot be parsed
            // never overwrites the stored config.
            if (TextUtils.isEmpty(config) || parseConfig(config) == false) {
                return false;
            }

            File fontDir = getFontDir(context);
            if (fontDir != null) {
                File configFile = new File(fontDir, "fonts_cfg.json");
                File tmpFile = new File(fontDir, "fonts_cfg.json.tmp");
                byte[] bytes = config.getBytes("UTF-8");
                FileOutputStream output = null;

                try {
                    output = new FileOutputStream(tmpFile);
                    output.write(bytes);
                    output.flush();
                } finally {
                    // A write error propagates to the outer catch, so the method returns false. A
                    // failed rename below does not change the result.
                    closeQuietly(output);
                }

                if (tmpFile.renameTo(configFile) == false) {
                    configFile.delete();
                    tmpFile.renameTo(configFile);
                }
            }

            String[] names = null;
            synchronized (fontNames) {
                if (!fontNames.isEmpty()) {
                    names = fontNames.toArray(new String[0]);
                }
            }

            if (names == null) {
                // Fall back to the built-in font list, skipping its first entry
                names = new String[24];
                // This copies 24 entries starting at index 1, so defaultFontNames must hold at
                // least 25 entries.
                System.arraycopy(ContextUtils.defaultFontNames, 1, names, 0, 24);
            }

            int count = names.length;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates the folder when it is missing. Returns null for a null context or when mkdirs fails.
     */
    public static File getFontDir(Context context) {
        if (context == null) {
            return null;
        } else {
            File fontDir = new File(context.getApplicationContext().getFilesDir(), "clock_fonts");
            boolean exists = fontDir.exists();
            boolean available = false;
            if (exists == false) {
                available = fontDir.mkdirs();
            } else {
                available = true;
            }

            if (available) {
                return fontDir;
            } else {
                fontDir = null;
                return fontDir;
            }
        }
    }

    /**
     * Ignores null and swallows any exception from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                ;
            }
        }
    }

    /**
     * Builds the same path layout as getFontDir but does not create the folder. Returns null for a
     * null context or an empty name.
     */
    public static File getFontFile(Context context, String name) {
        if (context != null && TextUtils.isEmpty(name) == false) {
            return new File(new File(context.getApplicationContext().getFilesDir(), "clock_fonts"), StringBuilderUtils.concatTwo(name, ".ttf"));
        } else {
            return null;
        }
    }

    /**
     * Checks in order: an empty name or "default" falls back; a name that isSupportedFont rejects
     * falls back; then the cache; then the file on disk, whose loaded typeface is cached. In every
     * fallback case a null fallback becomes bold sans-serif.
     */
    public static Typeface getTypeface(Context context, String name, Typeface fallback) {
        if (!TextUtils.isEmpty(name) && !"default".equals(name)) {
            if (!ContextUtils.isSupportedFont(name)) {
                return fallback != null ? fallback : Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            } else {
                synchronized (typefaceCache) {
                    Typeface cached = typefaceCache.get(name);
                    if (cached != null) {
                        return cached;
                    }
                }

                File fontFile = getFontFile(context, name);
                if (fontFile != null && fontFile.exists() && fontFile.length() > 0L) {
                    try {
                        Typeface created = Typeface.createFromFile(fontFile);
                        // Only a non-null typeface is cached, so a failed load is tried again on
                        // the next call.
                        if (created != null) {
                            synchronized (typefaceCache) {
                                typefaceCache.put(name, created);
                            }
                            return created;
                        }
                    } catch (Exception e) {
                    }
                }

                Typeface result = fallback;
                if (fallback == null) {
                    result = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
                }

                return result;
            }
        } else {
            return fallback != null ? fallback : Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
    }

    /**
     * The name "default" always counts as available, and an unsupported name never does. Any other
     * name is available when it is cached or its file exists and is non-empty.
     */
    public static boolean isFontAvailable(Context context, String name) {
        if (ContextUtils.isSupportedFont(name) && !"default".equals(name)) {
            synchronized (typefaceCache) {
                if (typefaceCache.containsKey(name)) {
                    return true;
                }
            }

            File fontFile = getFontFile(context, name);
            return fontFile != null && fontFile.exists() && fontFile.length() > 0L;
        } else {
            return "default".equals(name);
        }
    }

    /**
     * Expects an object whose "data" array holds items with "name" and "url". Items with an empty
     * name or URL, or a name that isSupportedFont rejects, are skipped. A repeated name is listed
     * twice, and its later URL wins in the map.
     */
    public static boolean parseConfig(String json) {
        try {
            JSONArray data = new JSONObject(json).optJSONArray("data");
            if (data == null) {
                return false;
            }

            ArrayList<String> names = new ArrayList<>();
            HashMap<String, String> urls = new HashMap<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                if (item != null) {
                    String name = item.optString("name");
                    String url = item.optString("url");
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(url) && ContextUtils.isSupportedFont(name)) {
                        names.add(name);
                        urls.put(name, url);
                    }
                }
            }

            // The shared state is replaced only when at least one entry was accepted; otherwise
            // the previous names and URLs stay and the method returns false.
            if (!names.isEmpty()) {
                synchronized (fontNames) {
                    fontNames.clear();
                    fontNames.addAll(names);
                    loaded = true;
                }

                synchronized (urlByName) {
                    urlByName.clear();
                    urlByName.putAll(urls);
                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the whole file into memory in 4096-byte chunks and returns null on any error.
     */
    public static byte[] readFile(File file) {
        FileInputStream input = null;
        ByteArrayOutputStream output = null;

        byte[] result;
        try {
            input = new FileInputStream(file);
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];

            while(true) {
                int read = input.read(buffer);
                if (read == -1) {
                    result = output.toByteArray();
                    break;
                }

                output.write(buffer, 0, read);
            }
        } catch (Exception exception) {
            file.getName();
            return null;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }

        return result;
    }

    public static FontCache getInstance() {
        return INSTANCE;
    }

    /**
     * Looks up by path under the cache lock and loads only when the path names an existing regular
     * file. Otherwise the result wraps a null typeface. Exceptions from createFromFile propagate
     * to the caller.
     */
    public FontResult load(String path) {
        synchronized (typefaceCache) {
            Typeface typeface = typefaceCache.get(path);
            if (typeface == null && path != null && new File(path).isFile()) {
                typeface = Typeface.createFromFile(path);
                typefaceCache.put(path, typeface);
            }
            return new FontResult(typeface);
        }
    }
}
