//SKEL
package unnamed;

public class SystemBarsControllerApi35 {
}
