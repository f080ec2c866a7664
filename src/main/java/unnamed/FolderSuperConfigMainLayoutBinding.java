/*
 * Binds the folder config main layout by finding its content, preview, list and two button views
 * under the root view; it binds no variables, so executing bindings does nothing and none are ever
 * pending.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public final class FolderSuperConfigMainLayoutBinding extends FolderConfigBinding {

    public FolderSuperConfigMainLayoutBinding(View root) {
        super(null, root, root.findViewById(R.id.content_layout), root.findViewById(R.id.preview_container),
                root.findViewById(R.id.config_list), root.findViewById(R.id.secondary_button), root.findViewById(R.id.action_button));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
