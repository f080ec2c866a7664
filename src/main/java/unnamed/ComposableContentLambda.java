/*
 * Captures every argument of a ComposeContent.render call so the call can be replayed later as a
 * two-argument function. invoke takes the ComposerScope and an int, then calls render with the
 * stored values. Before forwarding, it ORs bit 1 into the stored changed mask and passes the
 * result through c19.J. changedDefault is forwarded as stored.
 */
package unnamed;

public final class ComposableContentLambda extends LambdaBase implements BinaryFunction {
    public final Action action;
    public final Modifier2 modifier;
    public final boolean flag;
    public final ThemeState state;
    public final ThemeConfig config;
    public final ThemeRepository repository;
    public final ThemeNavigator navigator;
    public final ComposableLambdaHolder holder;
    public final int changed;
    public final int changedDefault;

    public ComposableContentLambda(Action action, Modifier2 modifier, boolean flag, ThemeState state, ThemeConfig config, ThemeRepository repository, ThemeNavigator navigator, ComposableLambdaHolder holder, int changed, int changedDefault) {
        super(2);
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.state = state;
        this.config = config;
        this.repository = repository;
        this.navigator = navigator;
        this.holder = holder;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposerScope composer = (ComposerScope) obj;
        ((Number) obj2).intValue();
        // Only the local copy gets bit 1 set; the field is unchanged, so each invocation forwards
        // the same mask.
        int i = this.changed | 1;
        int param = this.changedDefault;
        ComposeContent.render(this.action, this.modifier, this.flag, this.state, this.config, this.repository, this.navigator, this.holder, composer, c19.J(i), param);
        return UnitValue.INSTANCE;
    }
}
