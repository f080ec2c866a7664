/*
 * Declares no members beyond those inherited from ValueVisitor.
 */
package unnamed;

public interface ConfigMarker extends ValueVisitor {
}
