/*
 * Subtype of WindowInsetsListener that declares no members of its own.
 */
package unnamed;

public interface InsetsListener extends WindowInsetsListener {
}
