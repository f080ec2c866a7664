//SKEL
package unnamed;

public interface SizeSource {
}
