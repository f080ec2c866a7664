/*
 * Callback that takes a changed index as its single int argument.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int index);
}
