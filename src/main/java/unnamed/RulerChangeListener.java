//SKEL
package unnamed;

public interface RulerChangeListener {
}
