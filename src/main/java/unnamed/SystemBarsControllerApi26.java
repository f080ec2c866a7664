//SKEL
package unnamed;

public class SystemBarsControllerApi26 {
}
