/*
 * Implements TaskCallback and declares no members of its own.
 */
package unnamed;

public final class IdleCallback implements TaskCallback {
}
