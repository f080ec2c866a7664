// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public final class PanelState {
    public final int featureId;
    public MenuModel menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
