//SKEL
package unnamed;

public class SectionHolder {
}
