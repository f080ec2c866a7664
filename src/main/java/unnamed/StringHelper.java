//SKEL
package unnamed;

public class StringHelper {
}
