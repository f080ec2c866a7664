//SKEL
package unnamed;

public class SwipeActionViewHolder {
}
