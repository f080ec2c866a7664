// Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui:ui), under a plain name: no composition, so its semantics tree stays as set.
package unnamed;

public class ComposeView {
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public boolean showLayoutBounds;
    /**
     * Always left-to-right with a parent width of zero, while Compose reports the actual direction
     * and width.
     */
    public final PlacementScope placementScope = new PlacementScope() {
        @Override
        public LayoutDirectionMode getLayoutDirection() {
            return LayoutDirectionMode.Ltr;
        }

        @Override
        public int getParentWidth() {
            return 0;
        }
    };

    public static Object refresh(ComposeView view) {
        return UnitValue.INSTANCE;
    }

    public PlacementScope getPlacementScope() {
        return placementScope;
    }

    public boolean getShowLayoutBounds() {
        return this.showLayoutBounds;
    }

    public SemanticsOwner getSemanticsOwner() {
        return this.semanticsOwner;
    }

    public void refreshSemantics(boolean force) {
    }

    public void layout(boolean sendPointerUpdate) {
    }
}
