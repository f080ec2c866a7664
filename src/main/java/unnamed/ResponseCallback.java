//SKEL
package unnamed;

public interface ResponseCallback {
}
