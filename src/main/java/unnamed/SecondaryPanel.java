//SKEL
package unnamed;

public class SecondaryPanel {
}
