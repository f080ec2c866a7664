package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that lists the installed icon packs; the pick is handed to its callback.
 */
public final class IconPackSelectFragment extends DialogFragment {
    public ResultCallback2 callback;
}
