package unnamed;

/**
 * Whether the home screen shows its pages normally or zoomed out for editing.
 */
public enum WorkspaceState {
    NORMAL,
    OVERVIEW
}
