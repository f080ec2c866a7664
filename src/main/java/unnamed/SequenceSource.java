//SKEL
package unnamed;

public class SequenceSource {
}
