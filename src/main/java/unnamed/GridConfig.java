/*
 * Holds one constant grid flag, skipLastRow, fixed at false.
 */
package unnamed;

public final class GridConfig {
    public static final boolean skipLastRow = false;
}
