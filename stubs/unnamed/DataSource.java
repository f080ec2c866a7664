// Stand-in for Okio's FileSystem (com.squareup.okio:okio), under a plain name.
package unnamed;

import java.io.FileNotFoundException;

public abstract class DataSource {
    public abstract Source open(Path2 path) throws FileNotFoundException;

    public abstract void close();
}
