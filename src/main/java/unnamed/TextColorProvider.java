/*
 * Resolves a text color by precedence: the source style's own color, then the TEXT_COLOR
 * composition local when set and specified, and otherwise the CONTENT_COLOR local.
 */
package unnamed;

public final class TextColorProvider implements ColorSource {
    public final AnimatedCardItem source;

    public TextColorProvider(AnimatedCardItem animatedCardItem) {
        this.source = animatedCardItem;
    }

    // 16 marks an unspecified color
    public final long resolveColor() {
        AnimatedCardItem animatedCardItem = this.source;
        long color = animatedCardItem.listener.style.color;
        if (color != 16) {
            return color;
        }
        ColorOverride override = (ColorOverride) CompositionLocals.currentValueOf(animatedCardItem, ColorLocals.TEXT_COLOR);
        if (override != null) {
            long overrideColor = override.color;
            if (overrideColor != 16) {
                return overrideColor;
            }
        }
        // This last fallback is returned without checking for 16.
        return ((ColorSpec) CompositionLocals.currentValueOf(animatedCardItem, ContentColorLocals.CONTENT_COLOR)).value;
    }
}
