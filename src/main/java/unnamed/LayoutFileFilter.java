/*
 * Accepts only regular files whose names end in .json, matched case-sensitively. Directories are
 * always rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class LayoutFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
