//SKEL
package unnamed;

public class QuickDownClickListener {
}
