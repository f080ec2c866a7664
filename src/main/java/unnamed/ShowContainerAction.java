//SKEL
package unnamed;

public class ShowContainerAction {
}
