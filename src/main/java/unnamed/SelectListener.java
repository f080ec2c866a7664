//SKEL
package unnamed;

public class SelectListener {
}
