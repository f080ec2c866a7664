package unnamed;

/**
 * getTagName identifies this overlay as "marker". Bounds and zIndex may be null.
 */
public final class MarkerOverlayItem extends OverlayItem implements OverlayMarker {
    public boolean selected;
    public BoundValue leftBound;
    public BoundValue topBound;
    public BoundValue rightBound;
    public BoundValue bottomBound;
    public Float zIndex;

    @Override
    public final String getTagName() {
        return "marker";
    }
}
