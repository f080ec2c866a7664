//SKEL
package unnamed;

public class RequestListener {
}
