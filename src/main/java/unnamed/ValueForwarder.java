/*
 * Turns index changes into color updates: each new index and the fragment's baseColor go through
 * ContrastUtils.adjust, and the result is passed to updateColor.
 */
package unnamed;

public final class ValueForwarder implements IndexListener {
	public final ColorPickerFragment owner;

	@Override
	public final void onIndexChanged(int index) {
		ColorPickerFragment fragment = owner;
		fragment.updateColor(ContrastUtils.adjust(index, fragment.baseColor));
	}

	public ValueForwarder(ColorPickerFragment owner) {
		this.owner = owner;
	}

}
