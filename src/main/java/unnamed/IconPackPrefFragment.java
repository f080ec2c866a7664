package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The icon pack page of the icon settings; its pack entry opens the icon pack choice dialog.
 */
public final class IconPackPrefFragment extends Fragment {
}
