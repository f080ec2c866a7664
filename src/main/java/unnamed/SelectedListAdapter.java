//SKEL
package unnamed;

public class SelectedListAdapter {
}
