//SKEL
package unnamed;

public class ShortcutInfo {
}
