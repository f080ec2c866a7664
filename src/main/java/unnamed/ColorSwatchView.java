/*
 * Clickable color tile: it inflates a layout holding a swatch image and a checkmark, paints the
 * swatch as a circle of the given color, shows the checkmark only when checked, and, when tapped,
 * reports its color to the dialog fragment, which is stored as the selection listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class ColorSwatchView extends FrameLayout implements View.OnClickListener {
  public final int color;
  public final OnColorSelectedListener listener;
  public final ImageView swatchView;
  public final ImageView checkmarkView;

  public ColorSwatchView(Context context, int color, boolean isChecked, ColorPickerDialogFragment listener) {
    super(context);
    this.color = color;
    this.listener = listener;

    // Attaching the inflated layout to this view is what lets the findViewById calls below find
    // the swatch and the checkmark.
    LayoutInflater.from(context).inflate(R.layout.libe_color_picker_swatch, this);
    this.swatchView = findViewById(R.id.color_picker_swatch);
    this.checkmarkView = findViewById(R.id.color_picker_checkmark);

    setColor(color);
    setChecked(isChecked);

    setOnClickListener(this);
  }

  private void setChecked(boolean isChecked) {
    checkmarkView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
  }

  /**
   * Only the drawable changes; the final color field keeps the constructor's value, and that is
   * the value clicks report.
   */
  public void setColor(int color) {
    ColorCircleDrawable swatchDrawable = new ColorCircleDrawable(getResources(), color);
    swatchView.setImageDrawable(swatchDrawable);
  }

  @Override
  public final void onClick(View v) {
    if (listener != null) {
      listener.onColorSelected(color);
    }
  }
}
