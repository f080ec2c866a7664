//SKEL
package unnamed;

public interface RulerSectionListener {
}
