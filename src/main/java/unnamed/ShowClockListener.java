//SKEL
package unnamed;

public class ShowClockListener {
}
