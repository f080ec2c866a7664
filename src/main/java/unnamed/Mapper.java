/*
 * Single-method function that turns an AdRequest into a result object.
 */
package unnamed;

public interface Mapper {
    Object apply(AdRequest adRequest);
}
