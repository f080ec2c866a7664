//SKEL
package unnamed;

public class ShapeNormalizer {
}
