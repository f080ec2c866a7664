//SKEL
package unnamed;

public class SpinnerListAdapter {
}
