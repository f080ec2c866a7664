//SKEL
package unnamed;

public class SequenceList {
}
