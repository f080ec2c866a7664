package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Told the item views of a folder whenever the folder's items change, so an app-library tile can
 * show them.
 */
public interface AppLibraryUpdateListener {
    void updateItems(ArrayList<View> views);
}
