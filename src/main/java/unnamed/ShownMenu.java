//SKEL
package unnamed;

public class ShownMenu {
}
