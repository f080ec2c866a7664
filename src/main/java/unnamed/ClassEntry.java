/*
 * Pairs a Class with the Factory kept for it; both are fixed at construction.
 */
package unnamed;

public final class ClassEntry
{
    public final Factory factory;
    public final Class type;
    
    public ClassEntry(final Class type, final Factory factory) {
        this.factory = factory;
        this.type = type;
    }
}
