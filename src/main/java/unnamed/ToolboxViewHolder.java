/*
 * RecyclerView holder over a ToolboxItemBinding root that keeps the binding's icon, label and wrap
 * views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.toolboxlib.views.ToolboxWrapView;

public final class ToolboxViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final ToolboxWrapView wrapView;

    public ToolboxViewHolder(ToolboxItemBinding binding) {
        super(binding.root);

        ImageView toolIcon = binding.toolIcon;
        // Each getClass call throws a NullPointerException if the binding field is null, so no
        // holder is built with a missing view.
        toolIcon.getClass();
        this.iconView = toolIcon;

        TextView toolLabel = binding.toolLabel;
        toolLabel.getClass();
        this.labelView = toolLabel;


        ToolboxWrapView toolWrap = binding.toolWrap;
        toolWrap.getClass();
        this.wrapView = toolWrap;
    }
}
