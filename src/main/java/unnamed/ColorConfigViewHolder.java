/*
 * Holds the icon and name views of one color config row and routes clicks on the whole row to a
 * ClickDispatcher4 tied to the adapter's fragment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

public final class ColorConfigViewHolder extends androidx.recyclerview.widget.o
{
    public final ColorConfigAdapter adapter;
    public final ImageView iconView;
    public final TextView nameView;
    
    public ColorConfigViewHolder(ColorConfigAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        View icon = view.findViewById(R.id.color_config_icon);
        // getClass throws NullPointerException when the layout lacks this id, so a missing view
        // fails here rather than at first use.
        icon.getClass();
        iconView = (ImageView)icon;
        View text = view.findViewById(R.id.color_config_name);
        text.getClass();
        nameView = (TextView)text;
        view.setOnClickListener(new ClickDispatcher4((ColorIconEditBottomDialogFragment)adapter.fragment, this, adapter, 1));
    }

}
