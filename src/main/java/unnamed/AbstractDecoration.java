package unnamed;

/**
 * Base decoration that always passes 0 to the Preconditions constructor.
 */
public abstract class AbstractDecoration extends Preconditions {

    protected AbstractDecoration() {
    	super(0);
    }
    
}
