/*
 * Empty base class for super folder background holders, with no members.
 */
package unnamed;

public class SuperFolderBgHolder {
}
