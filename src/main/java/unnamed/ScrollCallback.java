//SKEL
package unnamed;

public interface ScrollCallback {
}
