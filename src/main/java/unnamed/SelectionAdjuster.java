//SKEL
package unnamed;

public class SelectionAdjuster {
}
