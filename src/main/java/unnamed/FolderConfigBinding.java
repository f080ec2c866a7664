/*
 * Abstract binding that keeps the settings screen's views in final fields set once by the
 * constructor, with zero bound variables. The root view itself must be a FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the super folder settings screen: the folder preview above the option list, and the
 * cancel and save buttons.
 */
public abstract class FolderConfigBinding extends ViewDataBinding {
    public final FrameLayout rootContainer;
    public final ConstraintLayout contentLayout;
    public final FrameLayout previewContainer;
    public final RecyclerView configList;
    public final TextView secondaryButton;
    public final TextView actionButton;

    public FolderConfigBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, FrameLayout previewContainer,
            RecyclerView configList, TextView secondaryButton, TextView actionButton) {
        super(0, root, bindingComponent);
        // This cast throws ClassCastException if the layout's root is not a FrameLayout.
        this.rootContainer = (FrameLayout) root;
        this.contentLayout = contentLayout;
        this.previewContainer = previewContainer;
        this.configList = configList;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
    }
}
