//SKEL
package unnamed;

public class ShapeClickListener {
}
