/*
 * An empty state tied to the network error, where every EmptyState2 equals any other and its hash
 * and text both derive from ErrorTypes.NetworkError.
 */
package unnamed;

public final class EmptyState2 extends StateBase {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EmptyState2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ErrorTypes.NetworkError.hashCode();
    }

    @Override
    public final String toString() {
        return "Empty(reason=" + ErrorTypes.NetworkError + ")";
    }
}
