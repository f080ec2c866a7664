/*
 * An abstract random-access list backed by an int array, leaving getInt and setInt to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntArrayList2 extends AbstractBaseList implements RandomAccess {
    public int[] values;

    public abstract void setInt(int index);

    public abstract int getInt(int index);
}
