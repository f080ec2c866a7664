/*
 * Adds no members to ContextOwner; it only gives that type its own name.
 */
package unnamed;

public class SettingsWatcher extends ContextOwner {
}
