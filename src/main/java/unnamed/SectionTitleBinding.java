//SKEL
package unnamed;

public class SectionTitleBinding {
}
