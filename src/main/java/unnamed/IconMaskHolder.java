package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Holder of one icon mask choice.
 */
public final class IconMaskHolder extends androidx.recyclerview.widget.o {
    public ImageView icon;

    public IconMaskHolder(View view) {
        super(view);
    }
}
