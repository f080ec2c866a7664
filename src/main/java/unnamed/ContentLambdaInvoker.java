package unnamed;

/**
 * Re-renders ComposeContent with the same captured arguments each time it is invoked.
 */
public final class ContentLambdaInvoker extends LambdaBase implements BinaryFunction {

    public ContentLambdaInvoker(DurationValue duration, boolean isOff, ColorSet colors, boolean hasBattery,
            long intervalDelegate, Modifier2 modifier, int changed) {
        super(2);
        this.$duration = duration;
        this.$isOff = isOff;
        this.$colors = colors;
        this.$hasBattery = hasBattery;
        this.$interval$delegate = intervalDelegate;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope context = (ComposerScope) composer;
        ((Number) changed).intValue();
        // The low bit is always set on the captured flags before they are updated.
        int flags = Preconditions.updateFlags(this.$$changed | 1);
        ComposeContent.render(this.$duration, this.$isOff, this.$colors, this.$hasBattery, this.$interval$delegate, this.$modifier, context, flags);
        return UnitValue.INSTANCE;
    }

    public final DurationValue $duration;
    public final boolean $isOff;
    public final ColorSet $colors;
    public final boolean $hasBattery;
    public final long $interval$delegate;
    public final Modifier2 $modifier;
    public final int $$changed;
}
