/*
 * Turns an AdConfig and an AdRequest into a result of unspecified type.
 */
package unnamed;

public interface Transformer2 {
    Object transform(AdConfig adConfig, AdRequest adRequest);
}
