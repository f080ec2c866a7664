// Stand-in for Glide's MarkEnforcingInputStream (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class zi4 extends FilterInputStream {
    public zi4(InputStream in) {
        super(in);
    }
}
