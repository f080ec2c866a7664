/*
 * Painter that hands drawing to a PainterDelegate built from an ImageSource, adding alpha, an
 * optional color filter and mirroring for right-to-left layouts. Intrinsic size, the mirroring
 * flag and the animated frame are held in Compose snapshot state. The delegate's invalidation
 * callback is wired back to this painter at construction.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ImagePainter extends PainterBase {
    public final ParcelableSnapshotMutableState intrinsicSize;
    public final ParcelableSnapshotMutableState isLayoutRtl;
    public final PainterDelegate painterWrapper;
    public final ParcelableSnapshotMutableIntState animatedFrame;
    public float alpha;
    public PaintSpec painter;
    public int cachedFrame;

    public ImagePainter(ImageSource source) {
        // The intrinsic size starts as a packed value of 0 until something updates intrinsicSize.
        PackedSize zeroSize = new PackedSize(0L);
        this.intrinsicSize = BackgroundUtils.createState(zeroSize, ClientMode.POLICY);
        this.isLayoutRtl = BackgroundUtils.createState(Boolean.FALSE, ClientMode.POLICY);
        PainterDelegate wrapper = new PainterDelegate(source);
        wrapper.onInvalidate = new SwitchLambda(22, this);
        this.painterWrapper = wrapper;
        this.animatedFrame = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
        this.alpha = 1.0f;
        this.cachedFrame = -1;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(PaintSpec painter) {
        this.painter = painter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) intrinsicSize.getValue()).value;
    }

    @Override
    public final void onDraw(DrawScope2 drawScope) {
        DrawBlock block = drawScope.block;
        // A filter set through setColorFilter takes precedence; when it is null, the delegate's
        // color filter state is used instead.
        PaintSpec paint = this.painter;
        PainterDelegate wrapper = this.painterWrapper;
        if (paint == null) {
            paint = (PaintSpec) wrapper.colorFilterState.getValue();
        }
        // Mirrors only when the flag is set and the layout is right-to-left. It saves the canvas,
        // flips x around the center and draws, then restores the saved state in finally even if
        // drawing throws.
        if (((Boolean) this.isLayoutRtl.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirectionMode.Rtl) {
            long center = block.getCenter();
            ContextHolder2 context = block.context;
            long saved = context.getSize();
            context.getRecorder().save();
            try {
                ((LauncherTaskHandler) context.handler).scale(-1.0f, 1.0f, center);
                wrapper.draw(drawScope, this.alpha, paint);
            } finally {
                BatteryTextFormatter.restoreState(context, saved);
            }
        } else {
            wrapper.draw(drawScope, this.alpha, paint);
        }
        // Records the frame value read at this draw; cachedFrame stays -1 until the first draw.
        this.cachedFrame = this.animatedFrame.getIntValue();
    }
}
