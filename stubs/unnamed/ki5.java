// Stand-in for a list submit listener under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public interface ki5 {
    void submitItems(ArrayList items);
}
