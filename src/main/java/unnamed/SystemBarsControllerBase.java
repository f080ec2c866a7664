//SKEL
package unnamed;

public class SystemBarsControllerBase {
}
