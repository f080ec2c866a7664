/*
 * Base for measured layout elements that keeps a raw measuredSize and its constraints, with the
 * size packed as width in the high 32 bits and height in the low 32 bits. Changing either value
 * through its setter recomputes width and height by coercing the raw size into the constraints.
 * The same step stores in position half the difference between the coerced and raw size, which
 * centers the content. Subclasses supply measurement and placement.
 */
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
    public long measuredSize = ContextUtils.packSize(0, 0);
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long position = 0L;

    public Object getParentData() {
        return null;
    }

    public final int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public abstract int measureContent(DataHolder2 dataHolder2);

    public abstract void placeAt(long j, float f, UnaryFunction unaryFunction);

    // Coerces the measured size into the constraints and centers the content within it
    public final void recalculatePosition() {
        this.width = FontDescriptorFactory.coerceIn((int) (this.measuredSize >> 32), ConstraintsUtil.minWidth(this.constraints), ConstraintsUtil.maxWidth(this.constraints));
        int newHeight = FontDescriptorFactory.coerceIn((int) (this.measuredSize & 4294967295L), ConstraintsUtil.minHeight(this.constraints), ConstraintsUtil.maxHeight(this.constraints));
        this.height = newHeight;
        int i = this.width;
        long j = this.measuredSize;
        // Example: a raw width of 120 with a maximum of 100 gives width 100 and an x offset of
        // (100-120)/2 = -10, while a raw width of 80 with a minimum of 100 gives +10.
        long offset = CoroutineLauncher.packOffset((i - ((int) (j >> 32))) / 2, (newHeight - ((int) (j & 4294967295L))) / 2);
        this.position = offset;
    }

    public final void setConstraints(long j) {
        // Setting equal constraints returns early, so position is recomputed only on a real
        // change.
        if (ConstraintsUtil.areEqual(this.constraints, j)) {
            return;
        }
        this.constraints = j;
        recalculatePosition();
    }

    public final void setMeasuredSize(long j) {
        if (PackedSize.areEqual(this.measuredSize, j)) {
            return;
        }
        this.measuredSize = j;
        recalculatePosition();
    }
}
