//SKEL
package unnamed;

public class StaticClickListener {
}
