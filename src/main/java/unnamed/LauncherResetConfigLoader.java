/*
 * Reads launcher_reset_config.json from the directory parent/name and parses it with Gson into a
 * LauncherResetConfig. A missing file raises FileNotFoundException with the file's path. Callers
 * get either a config that has widgets or an exception.
 */
package unnamed;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import kotlin.io.FilesKt;

public final class LauncherResetConfigLoader {
    public static final String FILE_NAME = "launcher_reset_config.json";

    public static LauncherResetConfig load(String parent, String name) throws FileNotFoundException {
        File file = new File(new File(parent, name), FILE_NAME);
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        LauncherResetConfig config = new Gson().fromJson(FilesKt.readText(file, StandardCharsets.UTF_8), LauncherResetConfig.class);
        // Gson returns null for empty input and leaves widgets null when the JSON has no such key,
        // so both cases are rejected here.
        if (config == null || config.getWidgets() == null) {
            throw new IllegalStateException("Empty launcher reset config: " + file.getPath());
        }
        return config;
    }
}
