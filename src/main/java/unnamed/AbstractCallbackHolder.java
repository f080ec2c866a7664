/*
 * Abstract base that joins the HolderCallback and HolderHandle interfaces and declares nothing
 * more.
 */
package unnamed;

public abstract class AbstractCallbackHolder implements HolderCallback, HolderHandle {
}
