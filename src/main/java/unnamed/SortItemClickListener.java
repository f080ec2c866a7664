//SKEL
package unnamed;

public class SortItemClickListener {
}
