/*
 * A subinterface of BaseListener that declares no members of its own.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {
}
