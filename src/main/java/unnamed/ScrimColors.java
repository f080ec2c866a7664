//SKEL
package unnamed;

public class ScrimColors {
}
