//SKEL
package unnamed;

public interface RefreshCallback {
}
