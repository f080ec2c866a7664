// Stand-in for Glide's ResourceDecoder (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import java.io.IOException;

public interface g46 {
    boolean a(Object source, Options options) throws IOException;

    Resource b(Object source, int width, int height, Options options) throws IOException;
}
