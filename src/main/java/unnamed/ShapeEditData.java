//SKEL
package unnamed;

public class ShapeEditData {
}
