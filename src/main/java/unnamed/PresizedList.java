/*
 * An ArrayList whose constructor only forwards the initial capacity to ArrayList.
 */
package unnamed;

import java.util.ArrayList;

final public class PresizedList extends ArrayList {
    public PresizedList(int size) {
        super(size);
    }
}
