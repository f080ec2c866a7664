/*
 * Contract returning a double distance for a ColorHctUtils argument.
 */
package unnamed;

public interface DistanceCalculator {
    double computeDistance(ColorHctUtils arr);
}
