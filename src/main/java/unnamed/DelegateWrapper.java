/*
 * Final MessageDelegate subclass that only hands its GeneratedMessage2 to the base constructor.
 */
package unnamed;

public final class DelegateWrapper extends MessageDelegate {
    public DelegateWrapper(GeneratedMessage2 base) {
        super(base);
    }
}
