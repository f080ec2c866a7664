/*
 * Abstracts a list popup that callers can size, offset, title and fill through a ListAdapter. They
 * can also dismiss it and query whether it is showing, its width and its selected position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void setSize(int width, int height);

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    void setWidth(int width);

    void setBackground(Drawable background);

    void setAdapter(ListAdapter adapter);

    void setTitle(CharSequence title);

    void dismiss();

    boolean isShowing();

    CharSequence getTitle();

    Drawable getBackground();

    int getWidth();

    int getSelectedItemPosition();
}
