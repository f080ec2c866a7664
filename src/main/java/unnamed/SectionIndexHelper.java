//SKEL
package unnamed;

public class SectionIndexHelper {
}
