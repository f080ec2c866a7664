//SKEL
package unnamed;

public class RangeUtils {
}
