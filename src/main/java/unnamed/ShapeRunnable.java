//SKEL
package unnamed;

public class ShapeRunnable {
}
