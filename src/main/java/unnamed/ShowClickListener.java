//SKEL
package unnamed;

public class ShowClickListener {
}
