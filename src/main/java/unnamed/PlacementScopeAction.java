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
     * getOuterHolder(); if neither yields one, the host's scope is used, so host must be an
     * OwnerView.
     */
    @Override
    public final Object invoke() {
        NodeOwner owner = this.owner;
        PlacementContext scope = null;

        if (Comparisons.isRootNode(owner.root)) {
            LayoutHolder outerWrapper = owner.getNode().outer;
            if (outerWrapper != null) {
                scope = outerWrapper.placementScope;
            }
        } else {
            LayoutWrapper self = owner.getNode().outer;
            if (self != null) {
                LayoutHolder selfLayout = self.getOuterHolder();
                if (selfLayout != null) {
                    scope = selfLayout.placementScope;
                }
            }
        }
        if (scope == null) {
            scope = ((OwnerView) this.host).getPlacementScope();
        }
        MeasuredItem layout = owner.getNode().requireMeasured();
        // Throws NullPointerException if requireMeasured returned null, before anything is placed.
        layout.getClass();
        PlacementContext.place(scope, layout, this.timeout);
        return UnitValue.INSTANCE;
    }
}
