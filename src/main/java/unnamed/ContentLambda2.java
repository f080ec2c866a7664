/*
 * Captures the arguments of one ContentLayout.apply call so that the call can be replayed later as
 * a two-argument function. invoke takes a ComposerScope and an Integer and ignores the Integer's
 * value. It then re-runs ContentLayout.apply with the stored arguments, the given scope and flags
 * derived from the stored change bits.
 */
package unnamed;

public final class ContentLambda2 extends LambdaBase implements BinaryFunction {
    public final Modifier2 $modifier;
    public final ComposableLambdaHolder $content;
    public final TextStyle2 $measurePolicy;
    public final ComposableLambdaHolder $fallbackContent;
    public final TernaryFunction $composer;
    public final float $density;
    public final StyleOptions $textStyle;
    public final DirectionOption $layoutDirection;
    public final int $changedBits;

    public ContentLambda2(final Modifier2 $modifier, final ComposableLambdaHolder $content, final TextStyle2 $measurePolicy, final ComposableLambdaHolder $fallbackContent, final TernaryFunction $composer, final float $density, final StyleOptions $textStyle, final DirectionOption $layoutDirection, final int $changedBits) {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
        this.$modifier = $modifier;
        this.$content = $content;
        this.$measurePolicy = $measurePolicy;
        this.$fallbackContent = $fallbackContent;
        this.$composer = $composer;
        this.$density = $density;
        this.$textStyle = $textStyle;
        this.$layoutDirection = $layoutDirection;
        this.$changedBits = $changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerScope composerScope = (ComposerScope) o;
        ((Number) o2).intValue();
        final int $changedBits = this.$changedBits;
        // Bit 0 is forced on before updateFlags, so stored bits of 6 become 7.
        final int flags = Preconditions.updateFlags($changedBits | 0x1);
        ContentLayout.apply(this.$modifier, this.$content, this.$measurePolicy, this.$fallbackContent, this.$composer, this.$density, this.$textStyle, this.$layoutDirection, composerScope, flags);
        return UnitValue.INSTANCE;
    }
}
