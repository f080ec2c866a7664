/*
 * Rebuilds the colour-icon themes for whichever option is checked in a
 * ColorIconEditBottomDialogFragment, then repaints the fragment's items with the result. run()
 * switches on colorIconCheckButtonId. Most branches replace fragment.colorCache.colorThemes with
 * ThemeConfig objects built from selectColor, fixed colour infos or palette tones. Some branches
 * also call prepare()/refresh(), and some push an IconStrokeOption through
 * BatteryTextFormatter.findLoader. Each branch yields the cache to use and fixes a sourceIdSpec
 * flag. The shared tail refreshes that cache, stores it as the fragment's selectedCache, marks it
 * active and hands it to app icons, folder contents and widgets, with some containers left alone
 * when doNoRefreshFirstScreen is set. All state is held on the fragment; invoke() only forwards to
 * run().
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.stroke.IconStrokeOption
import com.jallevia.launcher.BubbleTextView
import com.jallevia.launcher.FolderIcon
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment
import com.jallevia.widget.OSBasicWidget
import java.util.Collections
import java.util.Objects
import unnamed.ClockData as ThemeConfig
import unnamed.ContrastUtils as ColorAlphaUtils

/**
 * Wraps one dialog fragment and acts as a two-argument function value, so it can be passed
 * wherever such a callback is expected; the arguments are never read and all work goes through the
 * fragment.
 */
class ColorIconApplyCoroutine(private val fragment: ColorIconEditBottomDialogFragment) : (Any?, Any?) -> Any {
    /**
     * Builds the themes for the checked id and then applies the resulting cache to every item view
     * the fragment knows about; it runs synchronously and returns nothing.
     */
    fun run() {
        // Raised before any cache is touched, so the flag is already set while the branches below
        // rebuild and refresh the caches.
        fragment.refreshLing = true
        // Assigned exactly once in every branch, which Kotlin's definite-assignment check enforces
        // for this val. It is false for 0, 1001 and unmatched ids, and true for every id from 1002
        // to 1031. It is forwarded unchanged as the third argument of each applyIcon call.
        val sourceIdSpec: Boolean
        // The when is an expression: the last line of each branch is the cache handed to the let
        // block below, so a new branch must end with a cache expression as well as assign
        // sourceIdSpec.
        when (fragment.colorIconCheckButtonId) {
            // Both 0 and 1001 keep the default set; no themes are rebuilt and colorCache is left
            // untouched.
            0, 1001 -> {
                sourceIdSpec = false
                // apply returns defaultCache itself, so the receiver becomes this branch's value
                // after its active flag is set.
                fragment.defaultCache.apply {
                    active = true
                }
            }

            // Builds a single theme seeded by selectColor with the VIBRANT variant.
            1002 -> {
                // Assigning a fresh list discards every theme the cache held before rather than
                // appending to it.
                fragment.colorCache.colorThemes = arrayListOf(
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        // A two-stop color_source entry running from the picked colour at stop 0
                        // to the theme's accentColor() at stop 1.
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_source",
                                intArrayOf(
                                    fragment.selectColor, accentColor()
                                ),
                                floatArrayOf(0f, 1f)
                            )
                        )
                        // Reads index 2 of accentTones(), so the tone list must hold at least
                        // three entries or this throws.
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_normal",
                                intArrayOf(accentTones()[2])
                            )
                        )
                        // The same fixed background pair is used by 1003 and by 1009's
                        // color_contrasting entry; 1005 to 1008 and 1010 end on a different second
                        // value.
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(-13553359, -15461356),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                )
                // prepare() runs before refresh(), and the let block refreshes this cache once
                // more afterwards.
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                sourceIdSpec = true
                fragment.colorCache
            }

            // Splits six fixed colour infos into groups and makes one theme per group; every theme
            // is still seeded by selectColor.
            1003 -> {
                val selectColor = fragment.selectColor
                val variant = DynamicColorVariant.VIBRANT
                val group = variant.schemeSet
                // Because variant is fixed to VIBRANT, the CONTENT test is always true, so only a
                // zero colour or chroma under 5 triggers the swap. For example, a seed whose
                // chroma is 3.2 is swapped, while one at 5.0 is kept.
                val color = ColorHctUtils.fromInt(selectColor)
                // low-chroma seeds fall back to a fixed blue
                val tnStyleColor = ColorHctUtils.fromInt(
                    if (selectColor == 0 || variant != DynamicColorVariant.CONTENT && color.chroma < 5.0f) {
                        -14979341
                    } else {
                        selectColor
                    }
                )
                (group.palette1 as ColorPalette).getTones(tnStyleColor)
                (group.palette2 as ColorPalette).getTones(tnStyleColor)
                (group.palette3 as ColorPalette).getTones(tnStyleColor)
                (group.palette4 as ColorPalette).getTones(tnStyleColor)
                (group.palette5 as ColorPalette).getTones(tnStyleColor)
                // Each of the six infos below holds a single colour of type color_normal; their
                // order in ls below decides the order groupInfos sees them in.
                val themeColor1 = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-381613)
                )
                val themeColor2 = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-538819)
                )
                val themeColor3 = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-8286988)
                )
                val themeColor4 = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-9640632)
                )
                val backColor = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-1)
                )
                val strokeColor = ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(-13768966)
                )
                // The order is themeColor1 to themeColor4, then backColor, then strokeColor.
                val ls = arrayListOf(themeColor1, themeColor2, themeColor3, themeColor4, backColor, strokeColor)
                // groupInfos receives the shared ColorAdapterLoader, the six infos and 12. Each
                // group it returns becomes the foreground list of one new theme, so the number of
                // themes equals the number of groups, and an empty result leaves colorThemes
                // empty.
                val p = ColorGroupUtils.groupInfos(ColorAdapterLoader.shared, ls, 12).map { colors ->
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        foregroundInfos().addAll(colors)
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(-13553359, -15461356),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                }
                // map yields a read-only List, so it is copied into a new ArrayList to match the
                // colorThemes type.
                fragment.colorCache.colorThemes = ArrayList(p)
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                sourceIdSpec = true
                fragment.colorCache
            }

            // Builds one theme whose color_source entry goes into the background instead of the
            // foreground, unlike 1002 and 1009.
            1004 -> {
                val theme = ThemeConfig(
                    fragment.selectColor,
                    false,
                    DynamicColorVariant.VIBRANT
                )
                Color.colorToHSV(fragment.selectColor, floatArrayOf(0f, 0f, 0f))
                // The background holds only the picked colour as a one-colour color_source entry.
                theme.backgroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "color_source",
                        intArrayOf(fragment.selectColor)
                    )
                )
                // Three foreground entries follow, in this order: two fixed two-stop gradients,
                // then one flat color_normal.
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(-1, -1800),
                        floatArrayOf(0f, 1f)
                    )
                )
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(-12829636, -16777216),
                        floatArrayOf(0f, 1f)
                    )
                )
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "color_normal",
                        intArrayOf(-8421505),
                        floatArrayOf(0f, 1f)
                    )
                )
                // The single theme replaces the list, then prepare() and refresh() run in that
                // order, as in 1002.
                fragment.colorCache.colorThemes = arrayListOf(theme)
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                sourceIdSpec = true
                fragment.colorCache
            }

            // This is like 1002, but the first foreground entry is a line_gradient and the
            // background ends on a different colour.
            1005 -> {
                // Neither prepare() nor refresh() is called here, so colorCache is refreshed only
                // once, by the let block below.
                fragment.colorCache.colorThemes = arrayListOf(
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(
                                    fragment.selectColor, accentColor()
                                ),
                                floatArrayOf(0f, 1f)
                            )
                        )
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_normal",
                                intArrayOf(accentTones()[2])
                            )
                        )
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(-13553359, -15395563),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                )
                // findLoader is null-safe: when it yields null, no stroke is applied and the
                // branch still returns colorCache. The stroke is shape-based with type 2, the same
                // settings used by 1006 and 1007.
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 2
                })
                sourceIdSpec = true
                fragment.colorCache
            }

            // Builds one theme with three foreground entries: selectColor to its accent, a
            // transformed colour to one of its own tones, and a flat colour. The background is the
            // fixed pair shared with 1005.
            1006 -> {
                val variant = DynamicColorVariant.VIBRANT
                val theme = ThemeConfig(
                    fragment.selectColor,
                    false,
                    variant
                )
                // The first foreground gradient runs from the picked colour to this theme's
                // accentColor().
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(
                            fragment.selectColor, theme.accentColor()
                        ),
                        floatArrayOf(0f, 1f)
                    )
                )
                // The second gradient starts from transformPrimary's result; 1007 is identical
                // except that it uses transformSecondary here.
                val shifted = ColorRGBUtils.transformPrimary(fragment.selectColor)
                val group = variant.schemeSet
                val color = ColorHctUtils.fromInt(shifted)
                // With VIBRANT fixed, the CONTENT test is always true, so the seed falls back only
                // when shifted is 0 or its chroma is under 5. For example, a shifted colour with
                // chroma 2.0 seeds from the fallback, but the gradient below still starts at
                // shifted itself.
                val seed = ColorHctUtils.fromInt(
                    if (shifted == 0 || variant != DynamicColorVariant.CONTENT && color.chroma < 5.0f) -14979341 else shifted
                )
                // Index 6 of palette1's tones is read below, so getTones must return at least
                // seven values.
                val tones = (group.palette1 as ColorPalette).getTones(seed)
                (group.palette2 as ColorPalette).getTones(seed)
                (group.palette3 as ColorPalette).getTones(seed)
                (group.palette4 as ColorPalette).getTones(seed)
                (group.palette5 as ColorPalette).getTones(seed)
                // withAlpha(..., 255) makes the tone's end stop fully opaque whatever alpha
                // getTones returned.
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(shifted, ColorAlphaUtils.withAlpha(tones[6], 255)),
                        floatArrayOf(0f, 1f)
                    )
                )
                // The third foreground entry is a flat single colour.
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "color_normal",
                        intArrayOf(-1)
                    )
                )
                theme.backgroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(-13553359, -15395563),
                        floatArrayOf(0f, 1f)
                    )
                )
                // Like 1005, this branch skips prepare() and refresh(); only the let block
                // refreshes colorCache.
                fragment.colorCache.colorThemes = arrayListOf(theme)
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 2
                })
                sourceIdSpec = true
                fragment.colorCache
            }

            // Same construction as 1006, with the only difference being the secondary transform of
            // the picked colour.
            1007 -> {
                val variant = DynamicColorVariant.VIBRANT
                val theme = ThemeConfig(
                    fragment.selectColor,
                    false,
                    variant
                )
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(
                            fragment.selectColor, theme.accentColor()
                        ),
                        floatArrayOf(0f, 1f)
                    )
                )
                // transformSecondary replaces transformPrimary; everything downstream matches
                // 1006, including the zero and low-chroma fallback.
                val shifted = ColorRGBUtils.transformSecondary(fragment.selectColor)
                val group = variant.schemeSet
                val color = ColorHctUtils.fromInt(shifted)
                // Example: if shifted is 0, the fixed fallback seeds the palette, while the
                // gradient's first stop stays 0.
                val seed = ColorHctUtils.fromInt(
                    if (shifted == 0 || variant != DynamicColorVariant.CONTENT && color.chroma < 5.0f) -14979341 else shifted
                )
                val tones = (group.palette1 as ColorPalette).getTones(seed)
                (group.palette2 as ColorPalette).getTones(seed)
                (group.palette3 as ColorPalette).getTones(seed)
                (group.palette4 as ColorPalette).getTones(seed)
                (group.palette5 as ColorPalette).getTones(seed)
                // The end stop is forced opaque with withAlpha(..., 255), exactly as in 1006.
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(shifted, ColorAlphaUtils.withAlpha(tones[6], 255)),
                        floatArrayOf(0f, 1f)
                    )
                )
                theme.foregroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "color_normal",
                        intArrayOf(-1)
                    )
                )
                theme.backgroundInfos().add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(-13553359, -15395563),
                        floatArrayOf(0f, 1f)
                    )
                )
                // The list is replaced without prepare(); the stroke below matches 1005 and 1006.
                fragment.colorCache.colorThemes = arrayListOf(theme)
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 2
                })
                sourceIdSpec = true
                fragment.colorCache
            }

            // Five fixed colours are grouped into themes as in 1003, without prepare(); the
            // stroke uses strokeType 1 instead of 2.
            1008 -> {
                // Here sourceIdSpec is set before any work rather than at the end of the branch;
                // the order makes no difference to the value.
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-47273)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10496)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16722838)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10785543)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                // Five single-colour infos are grouped by groupInfos with the same loader and 12
                // as in 1003. Each group becomes the foreground of one theme with the fixed
                // background pair shared with 1005.
                val p = ColorGroupUtils.groupInfos(ColorAdapterLoader.shared, list, 12).map { colo ->
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        foregroundInfos().addAll(colo)
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(-13553359, -15395563),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                }
                // map's read-only result is copied into an ArrayList for colorThemes.
                fragment.colorCache.colorThemes = ArrayList(p)
                // A failed loader lookup skips the stroke silently, as in the other stroke
                // branches.
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Like 1002, but with a third foreground entry and a background entry typed
            // color_contrasting instead of line_gradient.
            1009 -> {
                sourceIdSpec = true
                fragment.colorCache.colorThemes = arrayListOf(
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        // As in 1002, a color_source gradient runs from selectColor to
                        // accentColor().
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_source",
                                intArrayOf(
                                    fragment.selectColor, accentColor()
                                ),
                                floatArrayOf(0f, 1f)
                            )
                        )
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_normal",
                                intArrayOf(accentTones()[2])
                            )
                        )
                        // Index 6 needs at least seven accent tones; index 2 above needs three.
                        foregroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_normal",
                                intArrayOf(accentTones()[6])
                            )
                        )
                        // This uses the same two colours as 1002's background, under a different
                        // type string.
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_contrasting",
                                intArrayOf(-13553359, -15461356),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                )
                // prepare() then refresh(), followed by a second refresh in the let block.
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                fragment.colorCache
            }

            // Eight single-colour infos are grouped as in 1008. The stroke here sets strokeColor
            // and leaves strokeType as IconStrokeOption provides it.
            1010 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-47273)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-33024)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10496)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16722838)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16727553)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10785543)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2856193)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-37985))
                )
                // Each group from groupInfos yields one VIBRANT theme seeded by selectColor, so
                // the count of themes follows the count of groups.
                val p = ColorGroupUtils.groupInfos(ColorAdapterLoader.shared, list, 12).map { colo ->
                    ThemeConfig(
                        fragment.selectColor,
                        false,
                        DynamicColorVariant.VIBRANT
                    ).apply {
                        foregroundInfos().addAll(colo)
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "line_gradient",
                                intArrayOf(-13553359, -15395563),
                                floatArrayOf(0f, 1f)
                            )
                        )
                    }
                }
                // map's List is copied into the ArrayList that colorThemes takes.
                fragment.colorCache.colorThemes = ArrayList(p)
                // The stroke is shape-based with an explicit colour; when findLoader yields null,
                // nothing is applied.
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeColor = -15584170
                })
                fragment.colorCache
            }

            // Builds fifteen themes, one per fixed seed below; selectColor plays no part in this
            // branch.
            1011 -> {
                sourceIdSpec = true
                val colors = intArrayOf(
                    -1151635, -5252817, -14036413, -13145889, -618444, -1689834, -892128,
                    -323568, -8902161, -218075, -313192, -11800236, -13988878, -272582,
                    -13701464
                )
                // Themes are appended in the order of the colors array, so that order is the order
                // in colorThemes.
                val colorList = ArrayList<ThemeConfig>()
                for (color in colors) {
                    // Each theme is seeded by its own colour with the VIBRANT variant, so
                    // accentColor(), accentTones() and neutralTones below differ per theme.
                    colorList.add(
                        ThemeConfig(
                            color,
                            false,
                            DynamicColorVariant.VIBRANT
                        ).apply {
                            // The foreground runs from the seed's accent colour to its accent tone
                            // at index 4, so at least five accent tones are needed.
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(accentColor(), accentTones()[4]),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                            // neutralTones is read as a property; the gradient runs from index 2
                            // back to index 1, so at least three entries are needed.
                            backgroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(neutralTones[2], neutralTones[1]),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        }
                    )
                }
                // The built list is stored directly, without copying, before prepare() and
                // refresh().
                fragment.colorCache.colorThemes = colorList
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                fragment.colorCache
            }

            // Builds fourteen themes seeded by fixed colours with the CONTENT variant; it is the
            // only branch here that seeds ThemeConfig with CONTENT.
            1012 -> {
                sourceIdSpec = true
                val colorList = ArrayList<ThemeConfig>()
                val colors = intArrayOf(
                    -12959399, -10459823, -6312799, -9073987, -2568507, -5014157, -3099481,
                    -6067384, -15316350, -3564722, -9224616, -13012900, -5846104, -12177560
                )
                for (color in colors) {
                    colorList.add(
                        ThemeConfig(
                            color,
                            false,
                            DynamicColorVariant.CONTENT
                        ).apply {
                            // The foreground ends on the raw seed colour rather than on a tone, so
                            // each gradient runs from the theme's accent back to its own seed.
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(accentColor(), color),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                            // The background goes from neutral tone 1 to the theme's
                            // neutralColor().
                            backgroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(neutralTones[1], neutralColor()),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        }
                    )
                }
                // The list is stored as built, then prepared and refreshed like 1011.
                fragment.colorCache.colorThemes = colorList
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                fragment.colorCache
            }

            // Builds one theme for every ordered arrangement of three distinct colours taken from
            // the four in s.
            1013 -> {
                sourceIdSpec = true
                val arrayList = ArrayList<ThemeConfig>()

                // Four source colours; with no repeats allowed, 4 × 3 × 2 = 24 triples are
                // produced.
                val s = listOf(-3405307, -999663, -15990681, -1)
                // Despite its name, the list holds three-element IntArrays: first colour, second
                // colour, background colour.
                val listOfPairs = ArrayList<IntArray>()
                // every ordered triple of distinct colours
                for (a in s.indices) {
                    val a2 = s[a]
                    for (b in s.indices) {
                        if (b == a) continue
                        val b2 = s[b]
                        for (c in s.indices) {
                            if (c == a || c == b) continue
                            val c2 = s[c]
                            // Tracing the loops: a=0, b=1 gives c=2, then c=3; next b=2 gives c=1,
                            // then c=3, and so on. The list therefore starts with
                            // (s[0],s[1],s[2]), (s[0],s[1],s[3]), (s[0],s[2],s[1]) and ends after
                            // 24 entries.
                            listOfPairs += intArrayOf(a2, b2, c2)
                        }
                    }
                }

                // Each triple yields one VIBRANT theme seeded by its first colour.
                listOfPairs.forEach { assortment ->
                    val variant = DynamicColorVariant.VIBRANT
                    ThemeConfig(
                        assortment[0],
                        false,
                        variant
                    ).apply {
                        // When the first colour is -1 (the last entry of s), the gradient uses
                        // that value for both stops. Otherwise it runs from the first colour to
                        // the seed's accent tone at index 6.
                        if (assortment[0] == -1) {
                            val bg = assortment[0]
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(bg, bg),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        } else {
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(assortment[0], accentTones()[6]),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        }
                        // Held in a var because the fallback below may replace it, but only for
                        // seeding the palette.
                        var second = assortment[1]
                        // A second colour of -1 gets the same flat two-stop treatment as the first
                        // colour above.
                        if (second == -1) {
                            val bg = assortment[1]
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(bg, bg),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        } else {
                            val group = variant.schemeSet
                            val color = ColorHctUtils.fromInt(second)
                            // With VIBRANT fixed, this swaps the seed only when second is 0 or its
                            // chroma is under 5; assortment[1] itself is not changed.
                            if (second == 0 || variant != DynamicColorVariant.CONTENT && color.chroma < 5.0f) {
                                second = -14979341
                            }
                            val seed = ColorHctUtils.fromInt(second)
                            val tones = (group.palette1 as ColorPalette).getTones(seed)
                            (group.palette2 as ColorPalette).getTones(seed)
                            (group.palette3 as ColorPalette).getTones(seed)
                            (group.palette4 as ColorPalette).getTones(seed)
                            (group.palette5 as ColorPalette).getTones(seed)
                            // The first stop is the original assortment[1], even when the palette
                            // was seeded from the fallback; the end stop is palette1's tone 6
                            // without forcing alpha, unlike 1006 and 1007.
                            foregroundInfos().add(
                                ColorCustomOption.ColorCustomInfo(
                                    "line_gradient",
                                    intArrayOf(assortment[1], tones[6]),
                                    floatArrayOf(0f, 1f)
                                )
                            )
                        }
                        // The third colour becomes a flat background entry.
                        backgroundInfos().add(
                            ColorCustomOption.ColorCustomInfo(
                                "color_normal",
                                intArrayOf(assortment[2])
                            )
                        )
                        // Inside apply, this is the new ThemeConfig. The value of apply is
                        // otherwise discarded, so this add is what keeps the theme.
                        arrayList.add(this)
                    }
                }

                // The 24 themes replace the list in triple order, then prepare() and refresh()
                // run.
                fragment.colorCache.colorThemes = arrayList
                fragment.colorCache.prepare()
                fragment.colorCache.refresh()
                fragment.colorCache
            }

            // From 1014 to 1031, each branch hands selectColor, a short list1, a longer list, 2.6,
            // contentMax and a name to the fragment's generateContrastFilteredSchemes. The result
            // becomes colorThemes, and a shape stroke of type 1 is applied.
            1014 -> {
                sourceIdSpec = true
                // Six single-colour candidates; each entry carries exactly one colour.
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3820389)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9658997)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-8698328)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13609856)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-15725023))
                )
                // A two-entry list passed ahead of list in the call below.
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                // The returned collection is copied into a new ArrayList. No prepare() or
                // refresh() is called here, so only the let block refreshes colorCache.
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "ID_UKIYOE_ICON"
                ))
                // Stroke type 1 matches 1008; findLoader returning null skips it without affecting
                // the themes.
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape as 1014, with seven candidates in list and its own name string.
            1015 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-858153)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13685466)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-8896463)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10173789)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3781319)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12350296))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                // The same list1 and 2.6 as in 1014, with contentMax 1.
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "DunHuang"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape as 1014 and 1015, with seven candidates.
            1016 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14473174)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-11901808)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9863281)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13944201)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6970992)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6053288))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "VANGOGH_STARRY"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape again, with seven candidates; the ordering of list is kept as written.
            1017 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9271709)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5127524)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12694221)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-7760454)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3878178)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4933525))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "VANGOGH_PLAIN"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape with six candidates, but list1 has four entries instead of two.
            1018 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1383222)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4991534)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14734568)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12033971)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6510965)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10906215))
                )
                // Four entries are passed in this order; the call below receives them unchanged.
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1075912993)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1090519039))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "VANGOGH_OLD"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape as 1014, with six candidates and two list1 entries.
            1019 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6310283)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5098200)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9277888)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3555140)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9229285)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12242897))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "VANGOGH_RED"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1020 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2369081)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14278633)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3424365)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6184810)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9415107)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9600866))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_EMBRACE"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates; its name string is also passed by 1028, 1030 and 1031.
            1021 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1712449)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4875395)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13227486)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10384055)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5290458)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1457341))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_RIDERS"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1022 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5452876)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9068216)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-10250322)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3104482)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6937844)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13814226))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_AUBADE"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1023 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4072212)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3423645)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5952224)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-15263187)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9734020)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6858933))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_DANAE"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1024 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-197380)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13674592)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2847183)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2864589)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5463893)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13140884))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_APOLLO"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1025 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-855826)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13873533)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9857946)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-3386814)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16053493)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-806863))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_LA_GERBE"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1026 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13871982)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-11110330)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1579296)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14805227)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-867012)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4823919))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_KINGS_SADNESS"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates.
            1027 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-328709)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9925289)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12765899)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1128905)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-13670751)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2718095))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_BEASTS"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Same shape, six candidates, with the same name string as 1021.
            1028 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1141361)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-5391428)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-6194581)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-11056824)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1913950)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9665885))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14606047)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_RIDERS"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Only three candidates and a single list1 entry, still with contentMax 1.
            1029 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14252285)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12704574)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4046044))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1308622847))
                )
                // The call shape is unchanged; only the list sizes and the name differ from 1014.
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "WHITE_TRANSPARENT"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Three candidates and one list1 entry, like 1029, with the name string shared with
            // 1021.
            1030 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-61318)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-8704)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-12976364))
                )
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1294016801))
                )
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 1,
                    name = "PICASSO_RIDERS"
                ))
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            // Nine candidates with eight list1 entries; the candidate order is randomised on every
            // run.
            1031 -> {
                sourceIdSpec = true
                val list = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-2024120)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1419252)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-4184365)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-14856488)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-9623335)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16411031)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-16215630)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(-1061632))
                ).toMutableList()
                // toMutableList() gives a separate list, which shuffle reorders with its default
                // random source. The candidate order reaching generateContrastFilteredSchemes
                // therefore differs between runs, and so may the resulting themes.
                Collections.shuffle(list)
                // Eight list1 entries, the longest list1 in this function.
                val list1 = arrayListOf(
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1306598728)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1307203596)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1304438483)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1293766360)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1298999513)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1292211817)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1292407218)),
                    ColorCustomOption.ColorCustomInfo("color_normal", intArrayOf(1307561216))
                )
                // contentMax is 6 here, where every other branch of this kind passes 1.
                fragment.colorCache.colorThemes = ArrayList(fragment.generateContrastFilteredSchemes(
                    fragment.selectColor,
                    list1,
                    list,
                    2.6,
                    contentMax = 6,
                    name = "PICASSO_RIDERS"
                ))
                // Same type-1 shape stroke as 1014 to 1030.
                BatteryTextFormatter.findLoader(fragment)?.applyStroke(IconStrokeOption().apply {
                    strokeShape = true
                    strokeType = 1
                })
                fragment.colorCache
            }

            else -> {
                // Any id not listed above, including negative ones, keeps the existing themes and
                // only refreshes colorCache.
                sourceIdSpec = false
                fragment.colorCache.refresh()
                fragment.colorCache
            }
        }.let {
            // The cache returned by the when drops its drawn icons, becomes the selected cache and
            // is marked active. For
            // 0 and 1001 this is defaultCache, which the branch already activated; for all other
            // ids it is colorCache.
            it.refresh()
            // Stored on the fragment before the loop, so the !! reads below always see the
            // non-null value just set.
            fragment.selectedCache = it
            // The active flag is set after the extra refresh, on whichever cache the when
            // returned.
            fragment.selectedCache!!.active = true
            // Items are visited in the fragment's order. An item without a mapped view, or whose
            // view matches none of the three types below, is passed over.
            for (item in fragment.items) {
                // A missing map entry gives null, which fails all three type checks, so that item
                // is skipped.
                val icon: View? = fragment.itemViewMap[item]
                // Both conditions must hold: a BubbleTextView whose item is not an AppInfo is
                // skipped entirely.
                if (icon is BubbleTextView && item is AppInfo) {
                    val item1 = item
                    // The same cache and the branch's sourceIdSpec go to every applyIcon call in
                    // this loop, for single apps and folder contents alike.
                    fragment.applyIcon(item1, fragment.selectedCache!!, sourceIdSpec)
                } else if (icon is FolderIcon) {
                    // Skipping applies only when doNoRefreshFirstScreen is set; otherwise every
                    // folder's apps are restyled.
                    if (fragment.doNoRefreshFirstScreen) {
                        // folders on the hotseat and on the current desktop page are left as they are
                        when (item.container.toInt()) {
                            -101 -> {
                                // Logs under the fragment's tag, then continue moves to the next
                                // item without touching the folder's apps.
                                AppLogger.tag("ColorIconEditFragment")
                                Objects.toString(item.title)
                                AnimatorPair.log()
                                continue
                            }
                            -100 -> {
                                // With no workspace, the page check is skipped and the folder
                                // falls through to the restyling below.
                                val workspace = fragment.launcher.workspace
                                if (workspace != null) {
                                    // A folder on container -100 is skipped only when its screenId
                                    // equals the screen id of the current page. The inner ?: 0
                                    // falls back to page index 0 if currentPage cannot be read.
                                    if (item.screenId == workspace.getScreenIdForPageIndex(
                                            fragment.launcher.workspace
                                                ?.currentPage ?: 0,
                                        )
                                    ) {
                                        AppLogger.tag("ColorIconEditFragment")
                                        Objects.toString(item.title)
                                        AnimatorPair.log()
                                        continue
                                    }
                                }
                            }
                            else -> {}
                        }
                    }

                    // The item behind a FolderIcon must be a FolderInfo, or this cast throws
                    // ClassCastException and aborts the rest of the loop.
                    val folderInfo = item as FolderInfo
                    // Each app in the folder gets the same applyIcon call as a standalone icon; an
                    // empty folder does nothing.
                    for (info in folderInfo.apps) {
                        fragment.applyIcon(info, fragment.selectedCache!!, sourceIdSpec)
                    }
                } else if (icon is OSBasicWidget) {
                    // Widgets check the container only, not the page: with the flag set, every
                    // widget on container -100 is skipped, unlike folders, which are skipped only
                    // on the current page.
                    val i = item.container.toInt()
                    if (fragment.doNoRefreshFirstScreen && i == -100) {
                        // desktop widgets keep their colours
                    } else {
                        // Receives selectedCache, which is non-null at this point because it was
                        // set before the loop.
                        icon.onBindContext(fragment.selectedCache)
                    }
                }
            }
        }
    }

    /**
     * Both arguments are ignored; the call runs synchronously and always returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        run()
        return Unit
    }
}
