package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One widget style tile of the widget request dialog.
 */
public final class WidgetThemeHolder extends RecyclerView.ViewHolder {
    public WidgetThemesItemBinding binding;

    public WidgetThemeHolder(View itemView) {
        super(itemView);
    }
}
