//SKEL
package unnamed;

public class ResourceCache {
}
