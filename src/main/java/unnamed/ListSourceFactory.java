/*
 * Passes the list to AnimatableListValue along with a fixed 1. createAnimation builds a
 * GradientKeyframeInterpolator for kind 0 and a SetDataSource for every other kind.
 */
package unnamed;

import java.util.List;

public final class ListSourceFactory extends AnimatableListValue {
    public final int kind;

    public ListSourceFactory(List list, int kind) {
        super(1, list);
        this.kind = kind;
    }

    @Override // unnamed.AnimatableListValue
    public final KeyframeAnimationBase createAnimation() {
        switch (this.kind) {
            case 0:
                return new GradientKeyframeInterpolator(this.items);
            default:
                return new SetDataSource(this.items);
        }
    }
}
