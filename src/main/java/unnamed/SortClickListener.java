//SKEL
package unnamed;

public class SortClickListener {
}
