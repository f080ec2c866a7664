//SKEL
package unnamed;

public class SpinnerMenuAdapter {
}
