/*
 * Wraps a background section row, taking its preview image from under the root view; it binds no
 * variables, so executeBindings does nothing and nothing is ever pending.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

public final class FolderSuperConfigSectionBackgroundBinding extends SectionBackgroundBinding {
    public FolderSuperConfigSectionBackgroundBinding(View root) {
        super(null, root, (ShapeableImageView) root.findViewById(R.id.preview));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
