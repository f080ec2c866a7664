// Stand-in for Glide's ExceptionPassthroughInputStream (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class b92 extends InputStream {
    public static final ArrayDeque c = new ArrayDeque();
    public InputStream a;
    public IOException b;

    /**
     * Glide's class also wraps bulk reads, skip and close.
     */
    @Override
    public int read() throws IOException {
        try {
            return a.read();
        } catch (IOException e) {
            this.b = e;
            throw e;
        }
    }
}
