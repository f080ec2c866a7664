/*
 * Holds one shared PostingLiveData instance, created once at class load.
 */
package unnamed;

public abstract class SharedInstances {

    public static final PostingLiveData EMPTY;

    static {
        new PostingLiveData();
        EMPTY = new PostingLiveData();
    }
}
