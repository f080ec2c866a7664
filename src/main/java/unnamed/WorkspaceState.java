package unnamed;

/**
 * Whether the home screen shows its pages normally or zoomed out for editing.
 */
public enum WorkspaceState {
    NORMAL(false),
    OVERVIEW(true),
    SPRING_LOADED(true);

    public final boolean multiplePagesVisible;

    WorkspaceState(boolean multiplePagesVisible) {
        this.multiplePagesVisible = multiplePagesVisible;
    }
}
