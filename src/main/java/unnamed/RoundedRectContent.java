/*
 * Builds a rounded-rectangle Path from three animated values (center position, size and corner
 * radius) and keeps it until one of them changes. The constructor creates the animations from the
 * spec, registers them with the collector and listens to their updates. onValueChanged then clears
 * the cache flag and invalidates the drawable. onItemsChanged collects trim contents of type 1
 * into pathHelper, and getPath applies them to the finished outline.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent
        implements AnimationUpdateListener,
        PathKeyResolver,
        PathSource {
    public final String name;
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final AnimationBase position;
    public final AnimationBase size;
    public final FloatAnimation cornerRadius;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final TrimPathGroup pathHelper = new TrimPathGroup(1);
    /**
     * True means path already holds the current shape and getPath returns it as is; false makes
     * the next getPath rebuild it.
     */
    public boolean pathDirty;

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath call rebuild from the new animation values
        // before the drawable redraws.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolvePathKey(PathKey key, int n, ArrayList arrayList, PathKey other) {
        PathKeyUtils.resolve(key, n, arrayList, other, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onItemsChanged(List list, List list2) {
        for (int i = 0; i < ((ArrayList) list).size(); ++i) {
            ItemsListener content = (ItemsListener) ((ArrayList) list).get(i);
            // Only PathTrimContent items of type 1 are kept; each one also gets this as a
            // listener, so a trim change rebuilds the path too.
            if (!(content instanceof PathTrimContent)) continue;
            PathTrimContent trim = (PathTrimContent) content;
            if (trim.type != 1) continue;
            this.pathHelper.items.add(trim);
            trim.addListener(this);
        }
    }

    @Override
    public final void addValueCallback(MultiTypeHolder callback, Object object) {
        // Properties are matched by identity, and a callback for any other property is ignored.
        if (object == AnimationProperty.SIZE) {
            this.size.setValueCallback(callback);
        } else if (object == AnimationProperty.POSITION) {
            this.position.setValueCallback(callback);
        } else if (object == AnimationProperty.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    public RoundedRectContent(CompositionDrawable drawable, AnimationCollector collector, RoundRectSpec spec) {
        this.name = spec.name;
        this.hidden = spec.hidden;
        this.drawable = drawable;
        this.position = spec.position.createAnimation();
        this.size = spec.size.createAnimation();
        AnimationBase cornerAnimation = spec.cornerRadius.createAnimation();
        // The corner-radius animation is cast to FloatAnimation, so the spec must produce one.
        this.cornerRadius = (FloatAnimation) cornerAnimation;
        collector.addAnimation(this.position);
        collector.addAnimation(this.size);
        collector.addAnimation(cornerAnimation);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
        cornerAnimation.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape gives an empty path, still marked current, so it is not reset again until
        // a value changes.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF pointF = (PointF) this.size.getValue();
        // Size holds the full width and height; halving gives the extents from the center, so a
        // size of 100x40 gives f=50 and f2=20.
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        FloatAnimation corner = this.cornerRadius;
        float f3 = corner == null ? 0.0f : corner.getFloatValue();
        // The radius is capped at the smaller half-extent, so the corner arcs never overlap; with
        // the halves above, a radius of 30 becomes 20.
        float f4 = Math.min(f, f2);
        if (f3 > f4) {
            f3 = f4;
        }
        pointF = (PointF) this.position.getValue();
        // Drawing starts on the right edge just below the top corner and runs clockwise in
        // Android's y-down coordinates: down the right edge, bottom-right arc, along the bottom,
        // bottom-left arc, up the left edge, top-left arc, along the top, top-right arc.
        this.path.moveTo(pointF.x + f, pointF.y - f2 + f3);
        this.path.lineTo(pointF.x + f, pointF.y + f2 - f3);
        // Each arc is skipped at zero radius, leaving a sharp corner formed by the straight
        // segments alone.
        if (f3 > 0.0f) {
            float f5 = pointF.x + f;
            float f6 = 2.0f * f3;
            float f7 = pointF.y + f2;
            // The arc's box is a square of side 2r inside the corner; the sweep from 0 to 90
            // degrees runs from its right side to its bottom side.
            this.rect.set(f5 - f6, f7 - f6, f5, f7);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo(pointF.x - f + f3, pointF.y + f2);
        if (f3 > 0.0f) {
            float f5 = pointF.x - f;
            float f6 = pointF.y + f2;
            float f7 = 2.0f * f3;
            this.rect.set(f5, f6 - f7, f7 + f5, f6);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF.x - f, pointF.y - f2 + f3);
        if (f3 > 0.0f) {
            float f5 = pointF.x - f;
            float f6 = pointF.y - f2;
            float f7 = 2.0f * f3;
            this.rect.set(f5, f6, f5 + f7, f7 + f6);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo(pointF.x + f - f3, pointF.y - f2);
        if (f3 > 0.0f) {
            float f5 = pointF.x + f;
            float f6 = 2.0f * f3;
            float f7 = pointF.y - f2;
            this.rect.set(f5 - f6, f7, f5, f6 + f7);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trims are applied after close, so they cut the finished outline rather than a partial
        // one.
        this.pathHelper.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
