//SKEL
package unnamed;

public class ShapeViewHolder2 {
}
