//SKEL
package unnamed;

public interface SwipeMenuFactory {
}
