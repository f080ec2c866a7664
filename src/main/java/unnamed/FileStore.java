package unnamed;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the colour manager's downloaded data as files in the app's files directory.
 */
public final class FileStore {
    public static void saveStringToFile(FileBasedColorManager manager, String name, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(LauncherApplication.instance.getFilesDir(), name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
