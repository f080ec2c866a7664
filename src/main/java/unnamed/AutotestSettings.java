/*
 * Fieldless settings value that the autotest view model keeps in state.
 */
package unnamed;

public final class AutotestSettings {
}
