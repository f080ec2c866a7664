/*
 * Models one font entry read through Gson field names and turns it into a Typeface or a saved
 * preference string. For the system package, resolveTypeface first tries the four built-in
 * families and applies the style. Anything it cannot resolve there goes to the registered applier,
 * and it returns null when no applier is set. resolveTypefaceStyle maps style names to Typeface
 * flags, and displayLabel chooses the shown name.
 */
package com.welrovan.theme.font.model

import android.graphics.Typeface
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.FontApplierRegistry

/**
 * 单个字体配置项。
 */
@Keep
data class FontEntry(
    @SerializedName("name")
    val fontName: String,
    @SerializedName("font_name")
    val fontFamilyName: String = fontName,
    @SerializedName("style")
    val style: String = STYLE_NORMAL,
    @SerializedName("package_name")
    val packageName: String = PACKAGE_SYSTEM,
    @SerializedName("package_path")
    val packagePath: String? = null,
    @SerializedName("font_path")
    val fontPath: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("preview_name")
    val previewName: String? = null
) {

    companion object {
        const val PACKAGE_SYSTEM = "system"
        const val STYLE_NORMAL = "NORMAL"
        const val STYLE_BOLD = "BOLD"
        const val STYLE_ITALIC = "ITALIC"
        const val STYLE_BOLD_ITALIC = "BOLD_ITALIC"
        const val STYLE_THIN = "Thin"
        const val STYLE_LIGHT = "Light"
        const val STYLE_CONDENSED = "Condensed"

        const val FONT_DEFAULT = "DEFAULT"
        const val FONT_SERIF = "SERIF"
        const val FONT_SANS_SERIF = "SANS_SERIF"
        const val FONT_MONOSPACE = "MONOSPACE"
    }

    /**
     * A null or blank displayName falls back to fontFamilyName. For example, "  " shows the family
     * name instead.
     */
    val displayLabel: String
        get() = displayName?.takeIf { it.isNotBlank() } ?: fontFamilyName

    /**
     * 尝试根据当前字段解析为具体的 Typeface，无法解析时返回 null。
     */
    fun resolveTypeface(): Typeface? {
        // A system entry whose family is not one of the four constants, such as "CURSIVE", falls
        // through to the applier below.
        val isSystem = packageName == PACKAGE_SYSTEM
        if (isSystem) {
            val base = when (fontFamilyName) {
                FONT_DEFAULT -> Typeface.DEFAULT
                FONT_SERIF -> Typeface.SERIF
                FONT_SANS_SERIF -> Typeface.SANS_SERIF
                FONT_MONOSPACE -> Typeface.MONOSPACE
                else -> null
            }
            if (base != null) {
                // Thin, Light and Condensed ignore the base family and return the matching
                // sans-serif variant. For example, SERIF with Light yields sans-serif-light.
                when (style) {
                    STYLE_THIN -> return Typeface.create("sans-serif-thin", Typeface.NORMAL)
                    STYLE_LIGHT -> return Typeface.create("sans-serif-light", Typeface.NORMAL)
                    STYLE_CONDENSED -> return Typeface.create("sans-serif-condensed", Typeface.NORMAL)
                }
                // Any other style is applied to the base family. An unknown style such as "Medium"
                // resolves to NORMAL.
                return Typeface.create(base, resolveTypefaceStyle())
            }
        }
        // The applier receives the raw fontName rather than fontFamilyName, together with the
        // package and path fields.
        val handler = FontApplierRegistry.applier
        if (handler != null) {
            return handler.resolve(fontName, style, packageName, packagePath, fontPath)
        }
        return null
    }

    /**
     * Only BOLD, ITALIC and BOLD_ITALIC map to flags. Thin, Light, Condensed and unknown names all
     * give NORMAL.
     */
    fun resolveTypefaceStyle(): Int {
        return when (style) {
            STYLE_BOLD -> Typeface.BOLD
            STYLE_ITALIC -> Typeface.ITALIC
            STYLE_BOLD_ITALIC -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
    }

    /**
     * Builds semicolon-separated fields that end with a semicolon, leaving missing paths empty.
     * For example, Roboto, BOLD, system and no paths give "Roboto;BOLD;system;;;".
     */
    fun toSavePrefStr(): String {
        return buildString {
            append(fontName)
            append(";")
            append(style)
            if (packageName != null) {
                append(";")
                append(packageName)
            }
            append(";")
            append(packagePath ?: "")
            append(";")
            append(fontPath ?: "")
            append(";")
        }
    }
}
