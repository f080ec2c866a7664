// Stand-in for Okio's Path (com.squareup.okio:okio) under a plain name.
package unnamed;

import java.io.File;

public final class Path2 {
    public final File file;

    public Path2(File file) {
        this.file = file;
    }

    public Path2 resolve(String child) {
        return new Path2(new File(file, child));
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
