/*
 * Wraps another segment shape and forwards moveTo with y shifted by a fixed offset, leaving x and
 * z unchanged.
 */
package unnamed;

public final class OffsetPathSegment extends SegmentShape {
    public final SegmentShape path;
    public final float offset;

    public OffsetPathSegment(SegmentShape path, float offset) {
        super();
        this.path = path;
        this.offset = offset;
    }

    @Override
    public final boolean isSpecial() {
        return true;
    }

    @Override
    public final void moveTo(float x, float y, float z, CornerPath segment) {
        // For example, offset 8 turns y 20 into 12 before delegating.
        this.path.moveTo(x, y - this.offset, z, segment);
    }
}
