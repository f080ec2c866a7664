// Stand-in for a Compose runtime internal marker interface under a plain name.
package unnamed;

public interface SlotIdMarker {
}
