/*
 * Adds no members to FlowValue.
 */
package unnamed;

public interface ReadOnlyStore extends FlowValue {
}
