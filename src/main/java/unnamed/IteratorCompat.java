/*
 * A raw Iterator subtype that adds no members.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorCompat extends Iterator {
}
