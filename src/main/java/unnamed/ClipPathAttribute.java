/*
 * Group element whose tag name is always "clipPath", with an optional, nullable enabled flag.
 */
package unnamed;

public final class ClipPathAttribute extends GroupElement implements OverlayMarker {
    public Boolean enabled;

    @Override
    public final String getTagName() {
        return "clipPath";
    }
}
