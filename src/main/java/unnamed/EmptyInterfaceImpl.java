/*
 * Implementation of FlowValue with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyInterfaceImpl implements FlowValue {
}
