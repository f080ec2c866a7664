//SKEL
package unnamed;

public class ServiceClient {
}
