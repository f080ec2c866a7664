/*
 * Data binding for a row that holds one download progress button, found by id; it has no
 * variables, so nothing is ever pending.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;
import com.tortadex.views.DownloadProgressButton;

public final class IconItem extends ViewDataBinding {
    public final DownloadProgressButton downloadButton;

    public IconItem(View root) {
        super(0, root, null);
        this.downloadButton = root.findViewById(R.id.download_button);
        // Clears the root's tag before storing the binding under the dataBinding key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
