//SKEL
package unnamed;

public class RequestStep {
}
