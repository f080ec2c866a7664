/*
 * Declares a single no-argument dispose method for implementers to fill in.
 */
package unnamed;

public interface Disposable3
{

    public abstract void dispose();
}
