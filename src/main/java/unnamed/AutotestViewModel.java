/*
 * Starts uiState from C.LANGUAGE_UNDETERMINED and wraps a fresh AutotestSettings in settings.
 */
package unnamed;

public final class AutotestViewModel {
    public final StateFlow uiState = new StateFlow(new AutotestState(C.LANGUAGE_UNDETERMINED));
    public final StateHolder4 settings = new StateHolder4(new AutotestSettings());
}
