//SKEL
package unnamed;

public class SectionMergeAlgorithm {
}
