package unnamed;

public final class AutotestViewModel {
    public final StateFlow uiState = new StateFlow(new AutotestState(C.LANGUAGE_UNDETERMINED));
}
