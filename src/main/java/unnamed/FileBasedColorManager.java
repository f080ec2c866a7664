/*
 * Reads a named text file from one fixed directory, giving null when that name is not a regular
 * file.
 */
package unnamed;

import java.io.File;

public final class FileBasedColorManager {
    public final File dir;

    public FileBasedColorManager(File dir) {
        this.dir = dir;
    }

    public String read(String name) {
        File file = new File(this.dir, name);
        return AppsCompatBase.isFile(file) ? AppsCompatBase.readText(file) : null;
    }
}
