//SKEL
package unnamed;

public interface ReadyCallback {
}
