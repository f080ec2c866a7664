//SKEL
package unnamed;

public class QuickSwitchPanel {
}
