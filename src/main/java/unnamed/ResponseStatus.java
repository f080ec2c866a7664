//SKEL
package unnamed;

public class ResponseStatus {
}
