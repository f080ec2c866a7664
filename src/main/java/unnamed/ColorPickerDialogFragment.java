/*
 * Restores the palette and selection from saved state, reads recent colors from the default shared
 * preferences, and builds the dialog's two palettes. The order of calls matters: onCreate fills
 * recentColors, which onCreateDialog draws and onColorSelected reads. A pick rewrites the stored
 * recent list, notifies the listener and the target fragment, then dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortadex.ui.ColorPickerPalette;
import com.model.x.launcher.R;

/**
 * A dialog which takes in as input an array of colors and creates a palette allowing the user to
 * select a specific color swatch, which invokes a listener.
 */
public class ColorPickerDialogFragment extends DialogFragment implements
    OnColorSelectedListener {

  public OnColorSelectedListener listener;
  public static final int[] PALETTE_COLORS = {-1, -10453621, -14273992, -16119286, -769226,
          -1499549, -6543440, -10011977, -12627531, -14575885, -16537100, -16728876, -16738680,
          -11751600, -7617718, -5317, -16121, -26624, -43230};
  public int[] colors = null;
  public int[] recentColors = null;
  public int selectedColor;
  public ProgressBar progressBar;
  public ColorPickerPalette palette;
  public ColorPickerPalette recentPalette;
  public TextView commonLabel;
  public TextView recentLabel;
  public boolean showRecent = true;
  public int size;
  public int columns;

  @Override
  public final void onColorSelected(int color) {

    if (color != this.selectedColor) {
      this.selectedColor = color;
      // Redraw the palette with the newly selected color.
      this.palette.drawPalette(this.selectedColor, this.colors);
    }
    color = Color.argb(Color.alpha(this.selectedColor), Color.red(this.selectedColor), Color.green(this.selectedColor), Color.blue(this.selectedColor));
    StringBuilder sb = new StringBuilder();
    sb.append(color);
    int l5 = 0;
    // Builds the stored list as the new color followed by the earlier recents, with the loop
    // stopping after index 4. With recents A,B,C,D and a pick E the string is E,A,B,C,D, and the
    // next onCreate keeps only E,A,B,C. A color already in the list is not removed, so it can
    // appear twice.
    while (l5 < this.recentColors.length) {
      int v1 = this.recentColors[l5];
      sb.append(",");
      sb.append(v1);
      if (l5 <= 3) {
        ++l5;
        continue;
      }
      break;
    }
    // getActivity is null once the fragment is detached; then the list is not saved, but the
    // listeners are still called.
    Activity v6 = this.getActivity();
    if (v6 != null) {
      PreferenceManager.getDefaultSharedPreferences(v6).edit()
          .putString("colorpickeropt.recent_colors", sb.toString()).apply();
    }

    if (this.listener != null) {
      this.listener.onColorSelected(color);
    }
    // Both the listener field and a target fragment that implements the interface are called, so
    // both can receive the same pick.
    if (this.getTargetFragment() instanceof OnColorSelectedListener) {
      ((OnColorSelectedListener) this.getTargetFragment()).onColorSelected(color);
    }
    this.dismiss();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getArguments() != null) {
      this.getArguments().getInt("title_id");
      // Missing arguments leave columns and size at 0.
      this.columns = this.getArguments().getInt("columns");
      this.size = this.getArguments().getInt("size");
    }

    if (savedInstanceState != null) {
      this.colors = savedInstanceState.getIntArray("colors");
      // Unboxing needs selected_color to be present whenever saved state exists, and
      // onSaveInstanceState always writes it.
      this.selectedColor = (Integer) savedInstanceState.getSerializable("selected_color");
    }
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
    String recentColorsStr = sp.getString("colorpickeropt.recent_colors", null);
    boolean isEmpty = TextUtils.isEmpty(recentColorsStr);
    if (!isEmpty) {
      String[] split = recentColorsStr.split(",");
      // At most four entries are read; an unparsable entry becomes 0xFFFF0000, opaque red, so
      // "12,x,34" gives [12, 0xFFFF0000, 34].
      int mins = Math.min(4, split.length);
      this.recentColors = new int[mins];
      for (int i = 0; i < mins; i++) {
        String str = split[i];
        try {
          recentColors[i] = Integer.parseInt(str);
        } catch (Exception e) {
          recentColors[i] = 0xFFFF0000;
        }
      }
    } else {
      // A missing or empty preference yields an empty array rather than null, so onColorSelected
      // can iterate it.
      this.recentColors = new int[0];
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    final Activity context = this.getActivity();
    LayoutInflater inflater = LayoutInflater.from(ColorPickerDialogFragment.this.getActivity());
    View params = inflater.inflate(R.layout.libe_color_picker_dialog, null);

    progressBar = (ProgressBar) params.findViewById(android.R.id.progress);
    this.palette = (ColorPickerPalette) params.findViewById(R.id.color_picker);
    this.recentPalette = (ColorPickerPalette) params.findViewById(R.id.color_picker_recent);
    recentLabel = (TextView) params.findViewById(R.id.color_picker_recent_label);
    commonLabel = (TextView) params.findViewById(R.id.color_picker_common_label);

    // Both palettes report clicks to this fragment.
    this.palette.init(this.size, this.columns, this);
    this.recentPalette.init(this.size, this.columns, this);
    this.palette.setShowOverflow(false);
    this.recentPalette.setShowOverflow(false);

    palette.colorSelectedListener = this;

    // Until colors is non-null, the progress bar stays visible and the common palette is not
    // drawn.
    if (colors != null && progressBar != null) {
      progressBar.setVisibility(View.GONE);
      if (palette != null) {
        if (colors != null) {
          palette.drawPalette(selectedColor, colors);
        }
      }
      palette.setVisibility(View.VISIBLE);
      commonLabel.setVisibility(View.VISIBLE);
    }
    // The recent section is shown only when at least one recent color exists.
    if (recentColors != null && recentColors.length > 0 && recentPalette != null) {
      recentPalette.setVisibility(View.VISIBLE);
      recentLabel.setVisibility(View.VISIBLE);
      recentPalette.drawPalette(selectedColor, recentColors);
    }
    return new AlertDialog.Builder(context).setView(params).create();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onCreate when the fragment is recreated.
    outState.putIntArray("colors", this.colors);
    outState.putSerializable("selected_color", this.selectedColor);
  }
}
