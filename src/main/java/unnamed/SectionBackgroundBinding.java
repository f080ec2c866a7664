//SKEL
package unnamed;

public class SectionBackgroundBinding {
}
