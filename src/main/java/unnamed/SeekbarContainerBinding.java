//SKEL
package unnamed;

public class SeekbarContainerBinding {
}
