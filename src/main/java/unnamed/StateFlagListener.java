//SKEL
package unnamed;

public interface StateFlagListener {
}
