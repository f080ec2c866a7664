//SKEL
package unnamed;

public class SwitchItem {
}
