// Stand-in for Glide's Options (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import java.util.HashMap;

public final class LoadOptions {
    private final HashMap values = new HashMap();

    public Object getOption(Object key) {
        return values.get(key);
    }
}
