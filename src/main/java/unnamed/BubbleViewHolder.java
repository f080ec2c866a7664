package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.BubbleTextView;

/**
 * Cell of the folder grid: one app icon with its label.
 */
public final class BubbleViewHolder extends RecyclerView.ViewHolder {
    public BubbleTextView bubbleView;

    public BubbleViewHolder(BubbleTextView bubbleView) {
        super(bubbleView);
        this.bubbleView = bubbleView;
    }
}
