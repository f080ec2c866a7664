// Stand-in for Compose foundation's ExcludeInsets (androidx.compose.foundation:foundation-layout), under a plain name: each side is the first insets less the second, at least 0; missing insets count as 0.
package unnamed;

public final class ExcludedInsets implements InsetsProvider {
    public final InsetsProvider included;
    public final InsetsProvider excluded;

    public ExcludedInsets(InsetsProvider included, InsetsProvider excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int getTop(ScreenDensity density) {
        return Math.max((this.included == null ? 0 : this.included.getTop(density)) - (this.excluded == null ? 0 : this.excluded.getTop(density)), 0);
    }

    @Override
    public int getLeft(ScreenDensity density, LayoutDirectionMode direction) {
        return Math.max((this.included == null ? 0 : this.included.getLeft(density, direction)) - (this.excluded == null ? 0 : this.excluded.getLeft(density, direction)), 0);
    }

    @Override
    public int getBottom(ScreenDensity density) {
        return Math.max((this.included == null ? 0 : this.included.getBottom(density)) - (this.excluded == null ? 0 : this.excluded.getBottom(density)), 0);
    }

    @Override
    public int getRight(ScreenDensity density, LayoutDirectionMode direction) {
        return Math.max((this.included == null ? 0 : this.included.getRight(density, direction)) - (this.excluded == null ? 0 : this.excluded.getRight(density, direction)), 0);
    }
}
