/*
 * Wraps a section title view: executeBindings only clears the dirty flags under the object's lock,
 * and hasPendingBindings reports, under the same lock, whether any flag is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class FolderSuperConfigSectionTitleBinding extends SectionTitleBinding {
    public long mDirtyFlags;

    public FolderSuperConfigSectionTitleBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
