// Stand-in for a library enum of two states, read by a generated switch map, under a plain name.
package unnamed;

public enum StateKind {
    STARTED,
    STOPPED
}
