//SKEL
package unnamed;

public class SeekBarListener {
}
