/*
 * Lets the user pick a colour effect for a picture from a list and tune its strength with a
 * slider. The effect previews live on the picture passed as the intent's data URI. The effect type
 * and value are loaded from the "picture_effect" shared preferences and saved back there. Each
 * change rebuilds a ColorMatrix in createEffect from the current type and effectValue, and
 * applyEffect sets it on the preview. The static applyEffect is the entry point for a new type: it
 * records the type, reapplies the effect, refreshes the label and saves.
 */
package com.tortadex;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.InputStream;

import unnamed.ActionRunnable;
import unnamed.BaseActivity2;

public class PictureEffectSettingActivity extends BaseActivity2 {
    /**
     * Labels indexed by effect type; their positions line up with the cases in createEffect, with
     * 0 meaning no change.
     */
    public static final String[] EFFECTS = {"None", "Grayscale", "Sepia", "Brightness", "Saturation", "Invert"};
    /**
     * Every assignment sets effect and effectType together, so they always hold the same value.
     */
    public int effect;
    public int effectType;
    /**
     * The slider value from 0 to 100; every assignment also copies it into intensity.
     */
    public int effectValue = 50;
    public int intensity = 50;
    public int selectedPosition;
    public boolean changed;
    public boolean needsApply;
    public ImageView preview;
    public TextView valueText;
    public SeekBar valueBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With nothing saved, the type is 0, "None".
        this.effectType = this.effect = getSharedPreferences("picture_effect", Context.MODE_PRIVATE).getInt("effect_type", 0);
        this.effectValue = this.intensity = getSharedPreferences("picture_effect", Context.MODE_PRIVATE).getInt("effect_value", 50);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.preview = new ImageView(this);
        this.preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Uri uri = getIntent().getData();
        // Without a data URI the preview stays empty, but effects are still applied to it.
        if (uri != null) {
            // The stream is closed on exit, and any failure to open or decode is swallowed,
            // leaving the preview empty.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                this.preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception ignored) {
            }
        }
        root.addView(this.preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.valueText = new TextView(this);
        root.addView(this.valueText);
        this.valueBar = new SeekBar(this);
        this.valueBar.setMax(100);
        this.valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // refreshValue calls setProgress from code, which reaches here with fromUser
                // false, so that path does not reapply or loop.
                if (fromUser) {
                    PictureEffectSettingActivity.this.effectValue = PictureEffectSettingActivity.this.intensity = progress;
                    refreshValue();
                    applyEffect(createEffect(PictureEffectSettingActivity.this.effectType));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves once when the drag ends rather than on every step.
                saveEffectValue();
            }
        });
        root.addView(this.valueBar);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, EFFECTS));
        list.setOnItemClickListener((parent, view, position, id) -> {
            this.selectedPosition = position;
            // Posting defers the effect change until after the click handling has returned.
            list.post(new ActionRunnable(this, position, 4));
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Shows the saved type and value before any user input.
        refreshValue();
        applyEffect(createEffect(this.effectType));
    }

    /**
     * Sets the type first because both createEffect and refreshValue read it, and saves last so
     * the stored type matches what is shown.
     */
    public static void applyEffect(PictureEffectSettingActivity activity, int type) {
        activity.effectType = activity.effect = type;
        activity.applyEffect(activity.createEffect(type));
        activity.refreshValue();
        activity.saveEffectValue();
    }

    public ColorMatrix createEffect(int type) {
        // Starts as the identity, which is what type 0 and any unknown type return.
        ColorMatrix matrix = new ColorMatrix();
        // Maps the 0 to 100 slider value to 0 to 1.
        float amount = this.effectValue / 100f;
        switch (type) {
            case 1:
                // Amount 0 leaves colours unchanged, 1 gives full grey and the default 50 gives
                // half saturation.
                matrix.setSaturation(1f - amount);
                break;
            case 2:
                // Greys the picture first, then postConcat scales green and blue after that. At
                // amount 0.5 green is 0.875 and blue 0.67; at amount 1 they are 0.8 and 0.52.
                matrix.setSaturation(0f);
                ColorMatrix sepia = new ColorMatrix();
                sepia.setScale(1f, 0.95f - 0.15f * amount, 0.82f - 0.3f * amount, 1f);
                matrix.postConcat(sepia);
                break;
            case 3:
                // Centred on the slider midpoint: 50 adds 0 and 100 adds 127.5 to each of red,
                // green and blue, while 0 subtracts 127.5.
                float offset = (amount - 0.5f) * 255f;
                matrix.set(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
                break;
            case 4:
                // Saturation runs from 0 to 2, so the default 50 gives 1, which leaves colours
                // unchanged.
                matrix.setSaturation(amount * 2f);
                break;
            case 5:
                // Each colour channel becomes 255 minus itself, and alpha is kept.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    public void applyEffect(ColorMatrix matrix) {
        this.preview.setColorFilter(new ColorMatrixColorFilter(matrix));
        this.changed = true;
        this.needsApply = false;
    }

    public void refreshValue() {
        // Clamps the index so an out-of-range stored type cannot throw; 9 would show "Invert". The
        // text reads like "Sepia: 50".
        this.valueText.setText(EFFECTS[Math.max(0, Math.min(EFFECTS.length - 1, this.effectType))] + ": " + this.effectValue);
        this.valueBar.setProgress(this.effectValue);
    }

    public void saveEffectValue() {
        // apply() writes in the background without blocking the caller.
        getSharedPreferences("picture_effect", Context.MODE_PRIVATE).edit().putInt("effect_type", this.effectType).putInt("effect_value", this.effectValue).apply();
    }
}
