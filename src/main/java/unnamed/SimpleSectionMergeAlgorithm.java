//SKEL
package unnamed;

public class SimpleSectionMergeAlgorithm {
}
