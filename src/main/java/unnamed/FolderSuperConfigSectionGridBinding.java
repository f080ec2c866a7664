/*
 * Wraps a grid section row, holding the preview image and label found under the root view; it
 * binds no variables, so executing bindings is a no-op and none are ever pending.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

public final class FolderSuperConfigSectionGridBinding extends SectionGridBinding {
    public FolderSuperConfigSectionGridBinding(View root) {
        super(null, root, (ShapeableImageView) root.findViewById(R.id.preview), (TextView) root.findViewById(R.id.label));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
