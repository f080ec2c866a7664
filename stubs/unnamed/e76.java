// Stand-in for a list update listener under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public interface e76 {
    void updateItems(ArrayList items);
}
