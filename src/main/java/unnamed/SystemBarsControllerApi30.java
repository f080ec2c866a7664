//SKEL
package unnamed;

public class SystemBarsControllerApi30 {
}
