//SKEL
package unnamed;

public class SystemBarsController {
}
