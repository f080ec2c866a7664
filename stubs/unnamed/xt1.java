// Stand-in for Glide internals (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import java.io.File;

public class xt1 {
    public File a;
    public int g;
}
