//SKEL
package unnamed;

public class SpacingDecoration {
}
