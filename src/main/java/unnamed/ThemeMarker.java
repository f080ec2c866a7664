/*
 * Interface adding no members of its own to Marker.
 */
package unnamed;

public interface ThemeMarker extends Marker {
}
