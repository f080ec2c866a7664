/*
 * Builds icon color data and icon bitmaps. Icon color options load from a JSON file through Gson.
 * getColors falls back to the first loaded color set when the caller has no foreground colors.
 * buildChildOptions makes tone-shifted variants of an option. createIcon draws a rounded colored
 * backdrop and tints the drawable's shape with the foreground colors. The stroke, decoration and
 * mask lists are held on the instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.util.IconColorOptionBean;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class ColorAdapterLoader {
    /**
     * A shared instance built with a null context, which the constructor never reads.
     */
    public static final ColorAdapterLoader shared = new ColorAdapterLoader(null);
    /**
     * Each child option shifts tone by one of these: 15 darker, then 15 lighter.
     */
    public static final int[] CHILD_TONE_SHIFTS = {-15, 15};
    public IconColorOptionBean iconColorOption;
    public final IconStrokeOption strokeOption = new IconStrokeOption();
    public final ArrayList<IconDecOption> decorations = new ArrayList<>();
    public final ArrayList<IconMaskOption> shapes = new ArrayList<>();

    public ColorAdapterLoader(Context context) {
    }

    public final void applyStroke(IconStrokeOption option) {
        // Copies the three fields into the instance's own stroke option rather than keeping
        // option.
        this.strokeOption.strokeType = option.strokeType;
        this.strokeOption.strokeShape = option.strokeShape;
        this.strokeOption.strokeColor = option.strokeColor;
    }

    public final void loadFromFile(File file) {
        try (Reader reader = new FileReader(file)) {
            this.iconColorOption = new Gson().fromJson(reader, IconColorOptionBean.class);
        } catch (IOException | RuntimeException e) {
            this.iconColorOption = null;
        }
    }

    public final PaletteResponse getColors(Context context, List foregroundColors, List backgroundColors) {
        IconColorOptionBean option = this.iconColorOption;
        // The fallback applies only when the foreground list is empty and a loaded option has at
        // least one color set; backgroundColors is not checked.
        if (foregroundColors.isEmpty() && option != null && !option.getIcon_colors().isEmpty()) {
            ColorCustomOption first = option.getIcon_colors().get(0);
            // Copies the first set's lists into new ArrayLists so the loaded option is not shared
            // with the response.
            return new PaletteResponse(new ArrayList(first.getForegroundColors()), new ArrayList(first.getBackgroundColors()));
        }
        return new PaletteResponse(foregroundColors, backgroundColors);
    }

    public final ArrayList buildChildOptions(ColorCustomOption option, String preMethod) {
        ArrayList children = new ArrayList();
        // A null or empty preMethod gives no children; otherwise its content is not read.
        if (preMethod == null || preMethod.isEmpty()) {
            return children;
        }
        // Each child keeps the parent's tag and gets one tone shift, so a non-empty preMethod
        // always gives exactly two children.
        for (int shift : CHILD_TONE_SHIFTS) {
            ColorCustomOption child = new ColorCustomOption();
            child.tag = option.tag;
            child.foregroundColors = shiftTones(option.getForegroundColors(), shift);
            child.backgroundColors = shiftTones(option.getBackgroundColors(), shift);
            children.add(child);
        }
        return children;
    }

    public static List<ColorCustomOption.ColorCustomInfo> shiftTones(List<ColorCustomOption.ColorCustomInfo> infos, int shift) {
        List<ColorCustomOption.ColorCustomInfo> shifted = new ArrayList<>();
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            int[] colors = new int[info.colors.length];
            for (int i = 0; i < colors.length; i++) {
                ColorHctUtils hct = ColorHctUtils.fromInt(info.colors[i]);
                // Hue and chroma are kept, and tone is clamped to 0..100: tone 92 with +15 gives
                // 100, and tone 10 with -15 gives 0.
                colors[i] = ColorHctUtils.toInt(hct.hue, hct.chroma, Math.max(0.0d, Math.min(100.0d, hct.tone + shift)));
            }
            shifted.add(new ColorCustomOption.ColorCustomInfo(info.type, colors));
        }
        return shifted;
    }

    public final Bitmap createIcon(Context context, Drawable backdrop, ComponentName componentName, Object processor, boolean isMonochrome,
                                   int color, List<ColorCustomOption.ColorCustomInfo> foregroundColors, List<ColorCustomOption.ColorCustomInfo> backgroundColors) {
        // Drawables with no intrinsic width fall back to 192 pixels square.
        int size = backdrop.getIntrinsicWidth() > 0 ? backdrop.getIntrinsicWidth() : 192;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!backgroundColors.isEmpty()) {
            // Corner radius is a quarter of size, so 48 at 192. Only the first background entry's
            // colors are used.
            canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.25f, size * 0.25f, fill(backgroundColors.get(0).colors, size));
        }
        Bitmap glyph = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas glyphCanvas = new Canvas(glyph);
        // Insets the drawable by a fifth on each side; at 192 that is 38, leaving a 116-pixel
        // square.
        int inset = size / 5;
        backdrop.setBounds(inset, inset, size - inset, size - inset);
        backdrop.draw(glyphCanvas);
        // With no foreground entry, or an empty first entry, the single color argument tints the
        // glyph.
        Paint tint = fill(foregroundColors.isEmpty() || foregroundColors.get(0).colors.length == 0 ? new int[]{color} : foregroundColors.get(0).colors, size);
        // SRC_IN keeps only the glyph's alpha, so the drawn shape takes the tint color or
        // gradient.
        tint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        glyphCanvas.drawRect(0.0f, 0.0f, size, size, tint);
        // The tinted glyph is drawn over the backdrop; the backdrop stays transparent when
        // backgroundColors is empty.
        canvas.drawBitmap(glyph, 0.0f, 0.0f, null);
        return bitmap;
    }

    public static Paint fill(int[] colors, int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Two or more colors make an even diagonal gradient from top-left to bottom-right, because
        // positions is null.
        if (colors.length > 1) {
            paint.setShader(new LinearGradient(0.0f, 0.0f, size, size, colors, null, Shader.TileMode.CLAMP));
        } else if (colors.length == 1) {
            paint.setColor(colors[0]);
        }
        return paint;
    }
}
