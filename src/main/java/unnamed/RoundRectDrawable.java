//SKEL
package unnamed;

public class RoundRectDrawable {
}
