//SKEL
package unnamed;

public class SwatchDrawable {
}
