/*
 * Supplies a CompletedTask through getDescriptor; implementations decide where it comes from.
 */
package unnamed;

public interface Provider2 {
    CompletedTask getDescriptor();
}
