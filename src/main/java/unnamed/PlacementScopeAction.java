package unnamed;

public final class PlacementScopeAction extends LambdaBase implements Action {
    public final NodeOwner owner;
    public final PlacementHost host;
    public final long timeout;

    public PlacementScopeAction(NodeOwner owner, PlacementHost host, long timeout) {
        super(0);
        this.owner = owner;
        this.host = host;
        this.timeout = timeout;
    }

    /**
     * A root node takes its outer holder's placement scope, any other node goes through
     * getOuterHolder(); if neither yields one, the host's scope is used, so host must be a
     * ComposeView.
     */
    @Override
    public final Object invoke() {
        NodeOwner owner = this.owner;
        PlacementScope scope = null;

        if (Comparisons.isRootNode(owner.root)) {
            MeasureDelegate outerWrapper = owner.getNode().getLookaheadDelegate();
            if (outerWrapper != null) {
                scope = outerWrapper.placementScope;
            }
        } else {
            MeasureDelegate self = owner.getNode().getLookaheadDelegate();
            if (self != null) {
                MeasureDelegate selfLayout = self.getOuterHolder();
                if (selfLayout != null) {
                    scope = selfLayout.placementScope;
                }
            }
        }
        if (scope == null) {
            scope = ((ComposeView) this.host).getPlacementScope();
        }
        MeasureDelegate layout = owner.getNode().requireMeasured();
        // Throws NullPointerException if requireMeasured returned null, before anything is placed.
        layout.getClass();
        PlacementScope.place(scope, layout, this.timeout);
        return UnitValue.INSTANCE;
    }
}
