package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.wallpaper.widget.BottomActionBar;

/**
 * A wallpaper picker screen that shows the activity's bottom action bar.
 */
public abstract class BottomActionBarFragment extends Fragment {
    public void onBottomActionBarReady(BottomActionBar bottomActionBar) {
        bottomActionBar.setVisibility(View.VISIBLE);
    }
}
