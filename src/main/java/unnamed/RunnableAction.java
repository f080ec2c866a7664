/*
 * Binds a name to its handler so that running it later calls owner.handle(name), wherever a
 * Runnable is accepted.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    
    public final NamedActionHandler owner;
    public final String name;
    
    public RunnableAction(NamedActionHandler owner, String name) {
        this.owner = owner;
        this.name = name;
    }
    
    
    @Override
    public final void run() {
        this.owner.handle(this.name);
    }
}
