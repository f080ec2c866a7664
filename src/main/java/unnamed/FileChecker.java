package unnamed;

import java.io.File;

/**
 * Whether a path names an existing file; a null or empty path names none.
 */
public final class FileChecker {
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
