/*
 * Resolves a Typeface from a package, family, theme, variation and width.
 */
package com.welrovan.theme.font;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolve(String packageName, String fontFamilyName, String themeName, String variation, String width);
}
