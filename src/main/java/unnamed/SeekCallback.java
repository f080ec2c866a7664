/*
 * A BarCallback subtype that adds no methods.
 */
package unnamed;

public interface SeekCallback extends BarCallback {
}
