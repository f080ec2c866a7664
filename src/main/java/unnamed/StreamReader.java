//SKEL
package unnamed;

public interface StreamReader {
}
