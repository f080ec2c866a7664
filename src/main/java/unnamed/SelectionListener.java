//SKEL
package unnamed;

public interface SelectionListener {
}
