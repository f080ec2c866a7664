//SKEL
package unnamed;

public class ResponseException {
}
