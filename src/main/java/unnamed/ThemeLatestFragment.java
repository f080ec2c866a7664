package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment showing the latest store themes.
 */
public class ThemeLatestFragment extends Fragment {
}
