//SKEL
package unnamed;

public class SystemBarStyle {
}
