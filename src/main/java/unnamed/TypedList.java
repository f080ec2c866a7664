/*
 * Adds a getHead accessor to the raw java.util.List interface.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
    Object getHead();
}
