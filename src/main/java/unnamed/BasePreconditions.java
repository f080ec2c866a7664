/*
 * Abstract base whose constructor always passes 0 to the Preconditions superclass constructor.
 */
package unnamed;

public abstract class BasePreconditions extends Preconditions {
    protected BasePreconditions() {
        super(0);
    }
}
