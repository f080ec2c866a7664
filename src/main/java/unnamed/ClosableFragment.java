/*
 * A Fragment subclass that adds no behavior of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class ClosableFragment extends Fragment {
}
