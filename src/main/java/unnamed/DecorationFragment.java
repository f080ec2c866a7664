package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The decoration page of the widget editor; its add button opens the decoration image picker.
 */
public final class DecorationFragment extends Fragment {
}
