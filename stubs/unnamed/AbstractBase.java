// Stand-in for a library base class taking an int kind, under a plain name.
package unnamed;

public abstract class AbstractBase {
    protected AbstractBase(int kind) {
    }
}
