//SKEL
package unnamed;

public interface SeekCallback {
}
