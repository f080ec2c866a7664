// Stand-in for Okio's BufferedSource (com.squareup.okio:okio) under a plain name, over an InputStream.
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BufferedSource {
    private final BufferedInputStream stream;

    public BufferedSource(InputStream upstream) {
        this.stream = new BufferedInputStream(upstream);
    }

    public boolean request(long byteCount) {
        try {
            // Ignores byteCount and reads nothing; Okio buffers until byteCount bytes are present
            // or the source ends.
            return this.stream.available() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream inputStream() {
        return this.stream;
    }

    public byte[] readByteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = this.stream.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }
}
