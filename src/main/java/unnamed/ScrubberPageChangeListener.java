//SKEL
package unnamed;

public class ScrubberPageChangeListener {
}
