/*
 * Maps indexes one-to-one, so both directions return their argument unchanged. When the index lies
 * between 0 and the opposite side's size inclusive, each direction first passes it, with the other
 * size, to a ContextUtils helper.
 */
package unnamed;

public final class IndexTransform implements InverseMapper {
    public final int sourceSize;
    public final int targetSize;

    public IndexTransform(int sourceSize, int targetSize) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }

    @Override
    public int originalToTransformed(int sourceIndex) {
        // The bound here is targetSize, while the helper receives sourceSize.
        if (sourceIndex >= 0 && sourceIndex <= targetSize) {
            ContextUtils.W(sourceIndex, sourceSize, sourceIndex);
        }
        return sourceIndex;
    }

    @Override
    public int transformedToOriginal(int targetIndex) {
        if (targetIndex >= 0 && targetIndex <= sourceSize) {
            ContextUtils.V(targetIndex, targetSize, targetIndex);
        }
        return targetIndex;
    }

    public IndexTransform(int sourceSize, int unusedSource, int targetSize, int unusedTarget) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }
}
