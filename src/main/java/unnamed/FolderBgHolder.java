package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One folder background choice: its preview image.
 */
public final class FolderBgHolder extends RecyclerView.ViewHolder {
    public View preview;

    public FolderBgHolder(View itemView) {
        super(itemView);
    }
}
