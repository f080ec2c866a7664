// Stand-in for Glide's ImageReader.InputStreamImageReader (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

public final class ws {
    public final InputStream stream;
    public final ArrayList parsers;
    public final s14 arrayPool;

    public ws(InputStream stream, ArrayList parsers, s14 arrayPool) {
        // Kept raw; Glide wraps it in a rewinder.
        this.stream = stream;
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }
}
