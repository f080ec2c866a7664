/*
 * Base for fixed-size lists that allow random access; it always passes false to the parent
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFixedList extends AbstractBaseList implements RandomAccess {
    protected AbstractFixedList() {
        super(false);
    }
}
