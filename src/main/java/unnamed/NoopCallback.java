/*
 * Implements Callback with just an empty public constructor and no other members.
 */
package unnamed;

final public class NoopCallback implements Callback {
    public NoopCallback() {
    }
}
