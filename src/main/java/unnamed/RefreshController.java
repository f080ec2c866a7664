//SKEL
package unnamed;

public class RefreshController {
}
