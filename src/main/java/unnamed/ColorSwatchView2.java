/*
 * A single tappable color swatch for a color picker. The constructor inflates the swatch layout
 * into this frame, paints the swatch with a ColorSwatchDrawable and shows or hides a checkmark. It
 * then registers itself as click listener, so a tap forwards this swatch's color to the
 * IndexListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class ColorSwatchView2
    extends FrameLayout
    implements View.OnClickListener {
    public final ImageView checkmarkImage;
    public final int color;
    public final IndexListener listener;
    public final ImageView swatchImage;

    public ColorSwatchView2(Context context, int color, boolean checked, IndexListener indexListener) {
        super(context);
        this.color = color;
        this.listener = indexListener;
        LayoutInflater.from(context).inflate(R.layout.color_picker_swatch, this);
        this.swatchImage = (ImageView)this.findViewById(R.id.color_picker_swatch);
        this.checkmarkImage = (ImageView)this.findViewById(R.id.color_picker_checkmark);
        this.setColor(color);
        this.setChecked(checked);
        this.setOnClickListener(this);
    }

    private void setChecked(boolean checked) {
        ImageView imageView = this.checkmarkImage;
        // 0 and 8 are View.VISIBLE and View.GONE, so an unchecked swatch's checkmark takes no
        // layout space.
        int visibility = checked ? 0 : 8;
        imageView.setVisibility(visibility);
    }

    @Override
    public final void onClick(View view) {
        // The listener receives the color value itself, not a position; with a null listener, taps
        // do nothing.
        IndexListener listener = this.listener;
        if (listener != null) {
            int n = this.color;
            listener.onIndexChanged(n);
        }
    }

    public void setColor(int newColor) {
        // A new drawable is built on each call, so the image shows the color from the latest call.
        ColorSwatchDrawable drawable = new ColorSwatchDrawable(this.getResources(), newColor);
        this.swatchImage.setImageDrawable(drawable);
    }
}
