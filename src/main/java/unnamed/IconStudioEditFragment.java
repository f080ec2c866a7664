/*
 * Fragment holder owning one EditLayer, created with it and returned by getEditLayer.
 */
package unnamed;

public final class IconStudioEditFragment extends FragmentHolder {
    public final EditLayer editLayer = new EditLayer();

    public final EditLayer getEditLayer() {
        return this.editLayer;
    }
}
