//SKEL
package unnamed;

public class SectionGridBinding {
}
