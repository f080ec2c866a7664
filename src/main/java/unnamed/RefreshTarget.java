/*
 * Abstract refreshable: a public refreshPending flag plus a refresh method that subclasses
 * implement.
 */
package unnamed;

public abstract class RefreshTarget {
    public boolean refreshPending;

    public abstract void refresh();
}
