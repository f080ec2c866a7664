//SKEL
package unnamed;

public class SliderValueListener {
}
