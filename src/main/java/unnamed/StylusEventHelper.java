//SKEL
package unnamed;

public class StylusEventHelper {
}
