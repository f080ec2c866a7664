/*
 * Reads the drawer icon-and-label colour from ThemePrefs on every call and applies it: icons get
 * an SRC_IN colour filter, texts get it as text colour and a translucent copy as hint colour.
 * tintIcon only delegates to applyTint. The two conversion helpers stand alone: one turns a
 * drawable's colour into a ColorStateList, the other maps an ordinal to a BlendMode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tints the drawer's icons and texts in the drawer label colour, so they stay readable on the
 * chosen drawer background; also small tint conversions.
 */
public final class ImageTintHelper {
    public static void applyTint(Context context, ImageView view) {
        if (view != null) {
            view.setColorFilter(ThemePrefs.getDrawerIconLabelColor(context), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void tintIcon(Context context, ImageView view) {
        applyTint(context, view);
    }

    public static void tintText(Context context, TextView view) {
        if (view != null) {
            int color = ThemePrefs.getDrawerIconLabelColor(context);
            view.setTextColor(color);
            // Keeps the colour's RGB and sets alpha to 0x99 (153 of 255, about 60%), so 0xFF336699
            // becomes 0x99336699.
            view.setHintTextColor((color & 0x00ffffff) | 0x99000000);
        }
    }

    public static ColorStateList getTintList(Drawable drawable) {
        if (drawable instanceof GradientDrawable) {
            return ((GradientDrawable) drawable).getColor();
        }
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        return null;
    }

    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        // Out-of-range values, such as -1, fall back to SRC_OVER.
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
