//SKEL
package unnamed;

public class StartActivityContract {
}
