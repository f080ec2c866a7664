//SKEL
package unnamed;

public class SeekBarValueListener {
}
