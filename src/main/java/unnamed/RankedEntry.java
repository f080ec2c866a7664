//SKEL
package unnamed;

public class RankedEntry {
}
