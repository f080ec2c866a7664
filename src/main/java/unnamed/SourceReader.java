//SKEL
package unnamed;

public class SourceReader {
}
