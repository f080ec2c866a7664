//SKEL
package unnamed;

public class RequestCall {
}
