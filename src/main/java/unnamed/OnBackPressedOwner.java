package unnamed;

public interface OnBackPressedOwner extends LifecycleHolder {
    /**
     * Each owner exposes one dispatcher that handles back presses.
     */
    BackPressedDispatcher getOnBackPressedDispatcher();
}
