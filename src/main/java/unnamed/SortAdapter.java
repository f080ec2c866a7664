//SKEL
package unnamed;

public class SortAdapter {
}
