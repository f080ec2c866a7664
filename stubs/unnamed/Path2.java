// Stand-in for Okio's Path (com.squareup.okio:okio) under a plain name.
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class Path2 {
    public final File file;

    public static final String DIRECTORY_SEPARATOR = File.separator;

    public Path2(File file) {
        this.file = file;
    }

    public Path2(ByteString2 bytes) {
        this(new File(new String(bytes.data, StandardCharsets.UTF_8)));
    }

    public ByteString2 bytes() {
        return ByteStrings.encodeUtf8(file.getPath());
    }

    public Character volumeLetter() {
        String path = file.getPath();
        // Accepts any Unicode letter, where Okio accepts only ASCII letters.
        return path.length() >= 2 && path.charAt(1) == ':' && Character.isLetter(path.charAt(0)) ? path.charAt(0) : null;
    }

    public Path2 resolve(String child) {
        return new Path2(new File(file, child));
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
