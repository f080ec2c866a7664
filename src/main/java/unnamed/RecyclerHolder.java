//SKEL
package unnamed;

public class RecyclerHolder {
}
