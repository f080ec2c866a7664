package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One preview cell: its item binding, the view whose background shows the preview, and the
 * activity that shows the full preview.
 */
public final class PreviewHolder extends RecyclerView.ViewHolder {
    public ThemePreviewItemBinding binding;
    public View backgroundView;
    public Activity activity;

    public PreviewHolder(View itemView) {
        super(itemView);
        this.backgroundView = itemView;
    }
}
