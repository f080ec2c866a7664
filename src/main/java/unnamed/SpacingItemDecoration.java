package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Two-column grid offsets. The int constructor selects mode 0; the no-arg constructor selects mode
 * 1 and leaves spacing at 0 until it is assigned.
 */
public final class SpacingItemDecoration extends androidx.recyclerview.widget.h {

  public final int mode;

  public SpacingItemDecoration() {
    this.mode = 1;
  }

  public SpacingItemDecoration(int spacing) {
    this.mode = 0;
    this.spacing = spacing;
  }

  public int spacing;

  @Override
  public final void f(Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerState state) {
    switch (mode) {
      case 0:
        int position = RecyclerView.R(view);
        int column = position % 2; // Determine column index
        int spacing = this.spacing;

        // With spacing 10, the left column gets left 10 and right 5, and the right column the
        // reverse. Adjacent halves add up to a 10 gap.
        outRect.left = column == 0 ? spacing : spacing / 2;
        outRect.right = column == 0 ? spacing / 2 : spacing;

        // Only positions 0 and 1 form the first row and get the full top offset.
        outRect.top = position < 2 ? spacing : spacing / 2;
        outRect.bottom = spacing / 2;
        break;
      default:
        int index = RecyclerView.R(view);
        int col = index % 2; // 0 for left, 1 for right

        int s = this.spacing;

        // Setting the horizontal padding based on column index for 2 columns
        outRect.top = s;                   // All items have top padding
        outRect.left = (col * s) / 2;        // Column 0: no left padding, column 1: half spacing
        outRect.right = s - ((col + 1) * s) / 2; // Column 0: remaining half, column 1: no right padding
        break;
    }
  }
}
