// Stand-in for Compose Material3's onLabelMeasured lambda (androidx.compose.material3), under a plain name: the label size is kept once the label has fully moved.
package unnamed;

public final class LabelProgressCallback implements UnaryCallback {
    public final float progress;
    public final MutableValue labelSize;

    public LabelProgressCallback(float progress, MutableValue labelSize) {
        this.progress = progress;
        this.labelSize = labelSize;
    }

    @Override
    public Object invoke(Object size) {
        if (progress == 1.0f) {
            labelSize.setValue(size);
        }
        return UnitValue.INSTANCE;
    }
}
