//SKEL
package unnamed;

public class RequestCallback {
}
