package unnamed;

/**
 * Base decoration that always passes 0 to the c19 constructor.
 */
public abstract class AbstractDecoration extends c19 {

    protected AbstractDecoration() {
    	super(0);
    }
    
}
