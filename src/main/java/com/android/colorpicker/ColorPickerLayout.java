/*
 * Builds a vertical colour editor in code: a preview strip, seek bars for hue (0–360), saturation
 * and value (0–100) and alpha (0–255), then a hex field. `color` is the single source of truth.
 * `setColor` pushes it into every control. Slider drags rebuild it from the bars and refresh the
 * hex text and preview. Valid hex edits go back through `setColor`. The `updating` flag marks text
 * set by code, so the watcher ignores it instead of re-entering `setColor`. With alpha hidden,
 * colours are forced opaque and the hex shows six digits instead of eight.
 */
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.Locale;

public class ColorPickerLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_COLOR = Color.BLACK;
    public static final int h = 0;
    public final View preview;
    public final SeekBar hueBar;
    public final SeekBar satBar;
    public final SeekBar valueBar;
    public final SeekBar alphaBar;
    public final EditText hexEdit;
    public int color = DEFAULT_COLOR;
    public boolean alphaVisible;
    public boolean updating;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16dp in pixels, used for the padding and as a third of the preview's height.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        this.preview = new View(context);
        addView(this.preview, new LayoutParams(LayoutParams.MATCH_PARENT, pad * 3));
        this.hueBar = addBar(360);
        this.satBar = addBar(100);
        this.valueBar = addBar(100);
        this.alphaBar = addBar(255);
        this.hexEdit = new EditText(context);
        this.hexEdit.setSingleLine();
        this.hexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by `setColor` or `onProgressChanged` would otherwise be parsed
                // again and loop back into `setColor`.
                if (ColorPickerLayout.this.updating) {
                    return;
                }
                try {
                    // A six- or eight-digit hex string parses; anything else, such as a half-typed
                    // "ff00", throws and is ignored, so the colour stays as it was.
                    int parsed = Color.parseColor("#" + s.toString().trim());
                    setColor(ColorPickerLayout.this.alphaVisible ? parsed : parsed | 0xff000000);
                } catch (IllegalArgumentException ignored) {
                }
            }
        });
        addView(this.hexEdit);
        // Runs before `setColor`, so the default starts opaque with the alpha bar hidden.
        setAlphaSliderVisible(false);
        setColor(DEFAULT_COLOR);
    }

    private SeekBar addBar(int max) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(this);
        addView(bar);
        return bar;
    }

    public void setAlphaSliderVisible(boolean visible) {
        this.alphaVisible = visible;
        this.alphaBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setColor(int color) {
        // For example, with alpha hidden, 0x80ff0000 becomes 0xffff0000.
        this.color = this.alphaVisible ? color : color | 0xff000000;
        float[] hsv = new float[3];
        Color.colorToHSV(this.color, hsv);
        this.updating = true;
        // The casts truncate: hue 359.7 becomes 359 and saturation 0.505 becomes 50, so a colour
        // read back from the bars can differ slightly from the one set.
        this.hueBar.setProgress((int) hsv[0]);
        this.satBar.setProgress((int) (hsv[1] * 100));
        this.valueBar.setProgress((int) (hsv[2] * 100));
        this.alphaBar.setProgress(Color.alpha(this.color));
        // Eight lowercase digits with alpha first; for example, ff336699 is shown as 336699 when
        // alpha is hidden.
        String hex = String.format(Locale.US, "%08x", this.color);
        this.hexEdit.setText(this.alphaVisible ? hex : hex.substring(2));
        this.updating = false;
        this.preview.setBackgroundColor(this.color);
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips the programmatic `setProgress` calls in `setColor`, which would otherwise rebuild
        // the colour from bars that are only partly updated.
        if (!fromUser) {
            return;
        }
        int rgb = Color.HSVToColor(new float[]{this.hueBar.getProgress(), this.satBar.getProgress() / 100f, this.valueBar.getProgress() / 100f});
        // Masking drops the alpha that `HSVToColor` adds; the top byte comes from the alpha bar
        // only when it is visible, and is 0xff otherwise.
        this.color = (this.alphaVisible ? this.alphaBar.getProgress() << 24 : 0xff000000) | (rgb & 0xffffff);
        String hex = String.format(Locale.US, "%08x", this.color);
        this.updating = true;
        this.hexEdit.setText(this.alphaVisible ? hex : hex.substring(2));
        this.updating = false;
        this.preview.setBackgroundColor(this.color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
