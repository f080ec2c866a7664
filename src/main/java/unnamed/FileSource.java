/*
 * Base for sources tied to one File: the constructor rejects null through getClass, and subclasses
 * choose what getFile returns.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file2;

    public FileSource(File file) {
        file.getClass();
        this.file2 = file;
    }

    public abstract File getFile();
}
