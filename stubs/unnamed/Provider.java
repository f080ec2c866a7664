// Stand-in for Glide (com.github.bumptech.glide:glide), ImageReader under the name the files use.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface Provider {
    int c() throws IOException;

    ImageHeaderParser.ImageType m() throws IOException;

    Bitmap h(BitmapFactory.Options options);

    void j();
}
