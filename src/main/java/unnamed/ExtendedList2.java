/*
 * Raw List that also exposes a head element through getHead.
 */
package unnamed;

import java.util.List;

public interface ExtendedList2 extends List {
    Object getHead();
}
