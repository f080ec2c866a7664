//SKEL
package unnamed;

public class ScreenClickListener {
}
