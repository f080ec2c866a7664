package unnamed;

/**
 * Placement scope that reads layout direction and measured width from the wrapped node scope on
 * every call.
 */
public final class LayoutDirectionScope extends PlacementScope
{
    public final LayoutNodeScope scope;
    
    public LayoutDirectionScope(final LayoutNodeScope scope) {
        this.scope = scope;
    }
    
    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }
    
    @Override
    public final int getParentWidth() {
        return this.scope.getMeasuredWidth();
    }
}
