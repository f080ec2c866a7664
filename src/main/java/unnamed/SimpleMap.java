//SKEL
package unnamed;

public class SimpleMap {
}
