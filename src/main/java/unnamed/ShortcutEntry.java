//SKEL
package unnamed;

public class ShortcutEntry {
}
