//SKEL
package unnamed;

public class RgbLight {
}
