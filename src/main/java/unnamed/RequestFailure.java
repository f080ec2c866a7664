//SKEL
package unnamed;

public class RequestFailure {
}
