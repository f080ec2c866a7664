//SKEL
package unnamed;

public class ResourceRequest {
}
