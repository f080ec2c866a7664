/*
 * Restart lambda for a composable switch row. It captures every argument of
 * LauncherHelper.SwitchCompositeContent and, when invoked with a composer, calls that function
 * again with the same values. The changed and defaults bit masks travel with it, so the repeated
 * call is built from the original arguments.
 */
package unnamed;

public final class SwitchContentRestart implements BinaryFunction {
    public final Action onClick;
    public final ComposableLambdaHolder content;
    public final Modifier2 modifier;
    public final BinaryFunction icon;
    public final BinaryFunction title;
    public final BinaryFunction trailing;
    public final ThemeState shape;
    /**
     * The four color fields are packed long color values and are passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long titleColor;
    public final InteractionState interactionState;
    public final int changed;
    public final int defaults;
    public final int kind;

    /**
     * Only stores the values; nothing here checks or copies them.
     */
    public SwitchContentRestart(Action onClick, ComposableLambdaHolder content, Modifier2 modifier, BinaryFunction icon, BinaryFunction title,
            BinaryFunction trailing, ThemeState shape, long containerColor, long contentColor, long iconColor, long titleColor,
            InteractionState interactionState, int changed, int defaults, int kind) {
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.trailing = trailing;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.interactionState = interactionState;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before the call, for example 6 becomes 7. The rest of
        // the mask and defaults pass through as captured.
        LauncherHelper.SwitchCompositeContent(onClick, content, modifier, icon, title, trailing, shape, containerColor, contentColor, iconColor,
                titleColor, interactionState, (ComposerScope) composer, changed | 1, defaults);
        // Returns the unit singleton because the function type needs a result.
        return UnitValue.INSTANCE;
    }
}
