/*
 * Holds a fixed reference to a RendererPicker.
 */
package unnamed;

public final class RendererItemBinder {
    public final RendererPicker picker;

    public RendererItemBinder(RendererPicker picker) {
        this.picker = picker;
    }
}
