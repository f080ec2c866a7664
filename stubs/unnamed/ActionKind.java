// Stand-in for a library enum of three actions, read by a generated switch map, under a plain name.
package unnamed;

public enum ActionKind {
    ADD,
    UPDATE,
    REMOVE
}
