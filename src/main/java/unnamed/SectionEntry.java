//SKEL
package unnamed;

public class SectionEntry {
}
