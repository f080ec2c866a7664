//SKEL
package unnamed;

public class SliderPanel {
}
