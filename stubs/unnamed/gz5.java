// Stand-in for Glide (com.github.bumptech.glide:glide), RecyclableBufferedInputStream under its obfuscated name.
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class gz5 extends BufferedInputStream {
    /**
     * The array pool is ignored; Glide borrows its buffer from the pool instead.
     */
    public gz5(InputStream in, s14 arrayPool) {
        super(in, 65536);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public synchronized void b() {
        this.marklimit = this.buf.length;
    }
}
