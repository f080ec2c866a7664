/*
 * An abstract base class that passes both constructor arguments straight to its superclass.
 */
package unnamed;

public abstract class AbstractFragmentPageAdapter
extends FragmentStateException {
    public AbstractFragmentPageAdapter(androidx.fragment.app.p source, String string) {
        super(source, string);
    }
}
