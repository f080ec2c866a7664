//SKEL
package unnamed;

public interface StyleListCallback {
}
