// Stand-in for Glide (com.github.bumptech.glide:glide), Registry under its obfuscated name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class f6 {
    public final List<Object> parsers = new ArrayList<>();

    public List<Object> e() {
        return this.parsers;
    }
}
