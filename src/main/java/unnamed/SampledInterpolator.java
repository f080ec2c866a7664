//SKEL
package unnamed;

public class SampledInterpolator {
}
