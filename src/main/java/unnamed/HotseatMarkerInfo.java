package unnamed;

/**
 * What a marker of the hotseat's page indicator shows; every page gets the same plain dot.
 */
public final class HotseatMarkerInfo {
}
