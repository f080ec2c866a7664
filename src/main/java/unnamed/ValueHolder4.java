/*
 * Wraps a single Payload in a final field set at construction.
 */
package unnamed;

public final class ValueHolder4 {

    public final Payload value;

    public ValueHolder4(Payload value) {
        this.value = value;
    }
}
