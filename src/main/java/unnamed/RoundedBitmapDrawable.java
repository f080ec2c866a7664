//SKEL
package unnamed;

public class RoundedBitmapDrawable {
}
