package unnamed;

import androidx.fragment.app.Fragment;

public final class LiveWallpaperSortFragment extends Fragment {
    public SortFragmentBinding binding;
}
