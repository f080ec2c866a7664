//SKEL
package unnamed;

public class SurfaceListener {
}
