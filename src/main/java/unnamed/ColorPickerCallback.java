/*
 * Wraps one option object, which ColorApplyTask reads back and casts.
 */
package unnamed;

public final class ColorPickerCallback {
    public final Object option;

    public ColorPickerCallback(Object option) {
        this.option = option;
    }
}
