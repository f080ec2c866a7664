//SKEL
package unnamed;

public class RequestStateTask {
}
