package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the widget editor's panels (decoration, colour, preview), so one listener can serve
 * any of them.
 */
public abstract class FragmentHolder extends DialogFragment {
}
