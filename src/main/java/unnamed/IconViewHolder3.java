/*
 * RecyclerView holder that carries a BubbleTextView; the constructor leaves iconView null, so
 * callers must assign it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.BubbleTextView;

public final class IconViewHolder3 extends RecyclerView.ViewHolder {
  public BubbleTextView iconView;

  public IconViewHolder3(View view) {
    super(view);
  }
}
