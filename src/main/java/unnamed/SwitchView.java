//SKEL
package unnamed;

public class SwitchView {
}
