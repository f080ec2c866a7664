// Stand-in for Glide's FileLoader.FileOpener (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public interface FileOpener {
    Object open(File file) throws FileNotFoundException;

    Class getDataClass();
}
