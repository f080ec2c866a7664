package unnamed;

/**
 * The workspace's state: normal home screen, spring-loaded while dragging, shrunk, or the
 * overview of all pages.
 */
public enum AnimationMode {
    NORMAL,
    SPRING_LOADED,
    SMALL,
    OVERVIEW
}
