//SKEL
package unnamed;

public class SwitchHelper {
}
