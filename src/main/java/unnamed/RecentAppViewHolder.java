//SKEL
package unnamed;

public class RecentAppViewHolder {
}
