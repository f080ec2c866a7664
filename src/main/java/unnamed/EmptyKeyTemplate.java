/*
 * Key template implementation that declares no members beyond the interface.
 */
package unnamed;

public final class EmptyKeyTemplate implements KeyTemplate {
}
