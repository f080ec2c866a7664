// Stand-in for Glide (com.github.bumptech.glide:glide), ImageHeaderParser under its obfuscated name.
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;

public interface vd3 {
    int b(InputStream stream, s14 arrayPool) throws IOException;

    ImageHeaderParser.ImageType c(InputStream stream) throws IOException;
}
