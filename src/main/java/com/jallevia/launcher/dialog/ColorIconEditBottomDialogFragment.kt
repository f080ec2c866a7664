/*
 * Shows a bottom-sheet dialog where the user restyles launcher icons by color, color config, shape
 * and stickers, previews the result on the hotseat and the current workspace page, and saves it on
 * close. onCreateDialog records the hotseat and current-page views in items and itemViewMap, and
 * onCreateView builds the tabbed pager. Once selectedCache holds a chosen LauncherIconCache,
 * updateTheme runs ColorIconApplyCoroutine on the IO dispatcher and then refreshItemViews on the
 * UI thread to re-bind those views. onDismiss writes the chosen theme, color schemes, decorations,
 * stroke and shapes to preferences, resets the launcher's icon cache and reloads every workspace
 * icon. The two generateContrastFilteredSchemes overloads build color schemes whose foreground
 * colors reach a contrast ratio against one background color.
 */
package com.jallevia.launcher.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.iterator
import com.android.customization.model.color.ColorCustomOption.ColorCustomInfo
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.model.x.launcher.R
import com.jallevia.launcher.BubbleTextView
import com.jallevia.launcher.CellLayout
import com.jallevia.launcher.FolderIcon
import com.jallevia.launcher.Launcher
import com.jallevia.launcher.compat.UserHandleCompat
import com.jallevia.widget.OSBasicWidget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.BaseDialogFragment
import unnamed.BitmapColorUtils
import unnamed.BitmapHolder
import unnamed.ColorCallback2
import unnamed.ColorIconApplyCoroutine
import unnamed.ColorIconEditTabBinding as ColorIconEditTabLayoutBinding
import unnamed.ColorOption
import unnamed.ClockData as ColorScheme
import unnamed.ContrastUtils as ColorUtilsX
import unnamed.DispatcherProvider as CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.IconEditPagerAdapter
import unnamed.DynamicColorVariant
import unnamed.FolderInfo
import unnamed.LauncherIconCache
import unnamed.IconThemeReloadTask
import unnamed.ItemInfo
import unnamed.LauncherModelMap
import unnamed.LauncherUtilities
import unnamed.PreferenceHelper
import com.jallevia.launcher.PreviewIconContainer
import unnamed.ShapeOption
import unnamed.ThemeEffects
import unnamed.ThemePrefs

/**
 * Uses its own MainScope as coroutine scope, so jobs launched with this as scope use the main
 * dispatcher unless one is passed, as updateTheme and onDismiss pass IO.
 */
@Keep
class ColorIconEditBottomDialogFragment : BaseDialogFragment(),
    CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorIconEditTabLayoutBinding
    /**
     * Children gathered in onCreateDialog from the hotseat and the current page, split by view
     * type; widgets are collected only from the current page.
     */
    val itemViews = ArrayList<BubbleTextView>()
    val itemFolder = ArrayList<FolderIcon>()
    val itemWidgets = ArrayList<View>()
    /**
     * Item infos of those children in collection order, hotseat first; refreshItemViews walks this
     * list and looks each one up in itemViewMap.
     */
    val items = ArrayList<ItemInfo>()
    /**
     * Maps an item info to the view to refresh for it; for a PreviewIconContainer whose second
     * child is an OSBasicWidget, the widget child is stored instead of the container. HashMap keys
     * follow ItemInfo's equals and hashCode, so infos that compare equal share one entry.
     */
    val itemViewMap = HashMap<ItemInfo, View>()

    lateinit var defaultCache: LauncherIconCache

    /**
     * When true, applyIcon and refreshItemViews leave hotseat items and items on the page the
     * workspace shows untouched, and refreshItemViews also skips every desktop widget; onDismiss
     * turns it on.
     */
    var doNoRefreshFirstScreen: Boolean = false

    /**
     * Cache for the wallpaper_adapter theme package, created in onCreateDialog with its color
     * overlays reloaded at once.
     */
    lateinit var colorCache: LauncherIconCache

    /**
     * Cache the live preview binds to; while null, onDismiss saves nothing and only restores the
     * drag layer. refreshItemViews and the folder branch of onDismiss dereference it with !!, so
     * it must be set before those run.
     */
    var selectedCache: LauncherIconCache? = null


    /**
     * onCreate dismisses the dialog at once if this is still null.
     */
    var colorCallback: ColorCallback2? = null

    var colorIconCheckButtonId: Int = 0

    /**
     * Replaced in onCreateView by the desktop label color, which also colors the selected tab text
     * and indicator.
     */
    var labelColor: Int = -1

    /**
     * Assigned in onCreate from the hosting activity.
     */
    lateinit var launcher: Launcher

    /**
     * Cleared when the coroutine started by updateTheme completes, whether it failed or not.
     */
    var refreshLing: Boolean = false

    var selectColor: Int = -50384


    /**
     * Uses every color once as background, with the remaining colors (shuffled) as
     * foreground candidates that must reach the given contrast ratio.
     */
    private fun generateContrastFilteredSchemes(
        roundRate: Int,
        baseColors: List<ColorCustomInfo>,
        minContrastRatio: Double = 4.0,
        minColorCount: Int = 2,
        maxSchemes: Int = 2,
        packageName: String = "ColorScheme"
    ): List<ColorScheme> {
        // Builds one list per base color: that color first, then all other base colors in random
        // order. For A, B, C this gives [A, shuffled B C], [B, shuffled A C] and [C, shuffled A
        // B]; empty input gives no schemes.
        val combinations = if (baseColors.isNotEmpty()) {
            baseColors.indices.map { index ->
                val first = baseColors[index]
                // take(index) plus drop(index + 1) is the list without position index; other
                // entries holding the same color stay in.
                val others = (baseColors.take(index) + baseColors.drop(index + 1)).toMutableList()
                // Shuffling changes only the order in which passing foregrounds are added to a
                // scheme, not which ones pass.
                others.shuffle()
                val combination = ArrayList<ColorCustomInfo>(baseColors.size)
                combination.add(first)
                combination.addAll(others)
                combination
            }
        } else {
            emptyList()
        }

        val filteredSchemes = ArrayList<ColorScheme>()
        for (combination in combinations) {
            var scheme: ColorScheme? = ColorScheme(roundRate, false, DynamicColorVariant.VIBRANT)
            // Takes the background off the front, leaving only foreground candidates in the list.
            val backgroundColor = combination.removeAt(0)
            // Only the first entry of colors is tested; a background with an empty colors list
            // yields no scheme.
            val backgroundColorValue = backgroundColor.colors.firstOrNull()
            if (backgroundColorValue != null) {
                // OR with -0x1000000 sets the alpha byte to 0xFF, so contrast is measured against
                // an opaque background; 0x00336699 becomes 0xFF336699. Foreground ints are passed
                // as stored.
                val backgroundInt = backgroundColorValue or -0x1000000
                // A candidate with no colors is dropped; the rest must reach minContrastRatio, 4.0
                // by default, against the opaque background.
                val filteredByContrast = combination.filter { colorInfo ->
                    val colorInt = colorInfo.colors.firstOrNull()
                    colorInt != null && ColorUtilsX.calculateContrast(
                        colorInt,
                        backgroundInt
                    ) >= minContrastRatio
                }

                // A scheme needs at least minColorCount passing foregrounds, 2 by default; with
                // one it is discarded.
                if (filteredByContrast.size >= minColorCount) {
                    AppLogger.tag(TAG).debug(
                        "Found ${filteredByContrast.size} valid colors for background ${
                            Integer.toHexString(backgroundInt)
                        }: " +
                                "${
                                    filteredByContrast.map {
                                        Integer.toHexString(it.colors.firstOrNull() ?: 0)
                                    }
                                }, contrast ratios: ${
                                    filteredByContrast.map {
                                        "%.1f".format(
                                            ColorUtilsX.calculateContrast(
                                                it.colors.firstOrNull() ?: 0,
                                                backgroundInt
                                            )
                                        )
                                    }
                                }"
                    )
                    // The scheme keeps the whole ColorCustomInfo objects, not just the tested
                    // ints, with this color as its only background.
                    scheme!!.foregroundColors.addAll(filteredByContrast)
                    scheme.backgroundColors.add(backgroundColor)
                } else {
                    AppLogger.tag(TAG).debug(
                        "Insufficient contrast colors found for background ${
                            Integer.toHexString(backgroundInt)
                        } (${filteredByContrast.size} < $minColorCount), skipping"
                    )
                    scheme = null
                }
            } else {
                scheme = null
            }
            if (scheme != null) {
                filteredSchemes.add(scheme)
            }
        }

        AppLogger.tag(TAG).debug("Generated ${filteredSchemes.size} valid schemes")
        var result: List<ColorScheme> = filteredSchemes
        // Caps the output by shuffling and taking the first maxSchemes: with 5 base colors of
        // which 3 pass and maxSchemes 2, two of those three come back at random. With 2 or fewer
        // passing, they return in base-color order.
        if (filteredSchemes.size > maxSchemes) {
            val randomSchemes = result.toMutableList()
            randomSchemes.shuffle()
            result = randomSchemes.take(maxSchemes)
        }
        AppLogger.tag(TAG).debug("Returning ${result.size} valid schemes")
        return result
    }


    /**
     * Sets itemInfo.icon from cache for one item, recursing into folders; custom app items are
     * left alone. When z is true the themed path extracts a palette, swaps in a mapped replacement
     * drawable and stores the bitmap in the cache; when false the drawable is only converted to a
     * bitmap.
     */
    fun applyIcon(itemInfo: ItemInfo, cache: LauncherIconCache, z: Boolean) {
        if (itemInfo is AppInfo) {
            if (!itemInfo.isCustom) {
                AppLogger.tag(TAG)
                    .info("applyItem ${itemInfo.title}${launcher.workspace?.let { it.getScreenIdForPageIndex(it.currentPage) }}")

                // While doNoRefreshFirstScreen is set, items in the container the log calls
                // hotseat, and desktop items on the page the workspace shows, keep their icon,
                // matching refreshItemViews.
                if (doNoRefreshFirstScreen) {
                    val container = itemInfo.container.toInt()
                    if (container == -101) {
                        AppLogger.tag(TAG)
                            .info("hotseat no need refresh icon ${itemInfo.title}")
                        return
                    }
                    if (container == -100) {
                        val workspace = launcher.workspace
                        if (workspace != null && itemInfo.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)) {
                            AppLogger.tag(TAG)
                                .info("current screen no need refresh icon ${itemInfo.title}")
                            return
                        }
                    }
                }

                val shortcutIcon = itemInfo.iconResource
                // Items naming an icon resource are resolved from that resource; all others fall
                // through to the intent lookup below.
                if (shortcutIcon != null && !TextUtils.isEmpty(shortcutIcon.resourceName)) {
                    // getResourcesForApplication throws NameNotFoundException when the icon
                    // package is not installed, and the exception leaves this method.
                    val resources =
                        launcher.packageManager.getResourcesForApplication(itemInfo.iconResource!!.packageName)
                    val bitmapHolder = BitmapHolder()
                    var resourceName = itemInfo.iconResource!!.resourceName
                    // getIdentifier returns 0 when no drawable of that name exists; that id is
                    // still handed to the cache.
                    var identifier = resources.getIdentifier(
                        resourceName,
                        "drawable",
                        itemInfo.iconResource!!.packageName
                    )
                    if (z) {
                        // The palette comes from the drawable before any replacement, and only
                        // when it is a BitmapDrawable.
                        val drawable = cache.getDrawableFromPackage(identifier, itemInfo.iconResource!!.packageName)
                        if (drawable is BitmapDrawable) {
                            bitmapHolder.palette = BitmapColorUtils.extractPalette(drawable.bitmap)
                        }
                        // Strips the launcher's own drawable prefix so the key matches
                        // iconNameMap; names from other packages keep their prefix and are looked
                        // up whole.
                        val shortName = itemInfo.iconResource!!.resourceName
                            .replace("com.model.x.launcher:drawable/", "")
                        val newResourceName = LauncherModelMap.iconNameMap[shortName]
                        if (!newResourceName.isNullOrEmpty()) {
                            val newResourceId = resources.getIdentifier(
                                newResourceName,
                                "drawable",
                                itemInfo.iconResource!!.packageName
                            )
                            // The replacement id is used only when it resolves, but resourceName
                            // takes the mapped name whenever the map holds a non-empty entry, so
                            // the cache key below uses the mapped name even when the first
                            // drawable is kept.
                            if (newResourceId > 0) {
                                bitmapHolder.replaced = true
                                identifier = newResourceId
                            }
                            resourceName = newResourceName
                        }
                    }
                    // Cache entries are keyed under the launcher's package with the resource name
                    // as class name, whatever package the drawable came from.
                    val packageName = "com.model.x.launcher"
                    val iconDrawable = cache.getDrawableFromPackage(identifier, itemInfo.iconResource!!.packageName)
                    // Non-bitmap drawables are rendered through
                    // LauncherUtilities.drawableToBitmap.
                    if (iconDrawable is BitmapDrawable) {
                        bitmapHolder.bitmap = iconDrawable.bitmap
                    } else {
                        bitmapHolder.bitmap = LauncherUtilities.drawableToBitmap(iconDrawable, launcher)
                    }
                    // Only the themed path writes to the cache; the other path renders the
                    // drawable again with the fragment's context, replacing the bitmap set above.
                    if (z) {
                        cache.cacheIcon(
                            bitmapHolder,
                            ComponentName(packageName, resourceName)
                        )
                    } else {
                        bitmapHolder.bitmap = LauncherUtilities.drawableToBitmap(iconDrawable, context)
                    }
                    itemInfo.icon = bitmapHolder.bitmap
                    return
                }
                // App items without a resource name take the cache's bitmap for their launch
                // intent under the current user.
                itemInfo.icon = cache.getBitmapForIntent(itemInfo.intent, UserHandleCompat.myUserHandle())
            }
        } else if (itemInfo is AppInfo) {
            itemInfo.icon = cache.getBitmapForIntent(itemInfo.intent, UserHandleCompat.myUserHandle())
        } else if (itemInfo is FolderInfo) {
            itemInfo.apps.forEach {
                applyIcon(it, cache, z)
            }
        }
    }

    /**
     * Unlike the private overload, backgrounds and foreground candidates come from separate lists,
     * so a color may be in both; every base color is tried against all candidates in their given
     * order, and the default threshold is 2.6.
     */
    fun generateContrastFilteredSchemes(
        roundRate: Int,
        baseColors: List<ColorCustomInfo>,
        candidateColors: List<ColorCustomInfo>,
        minContrastRatio: Double = 2.6,
        minColorCount: Int = 2,
        contentMax: Int = 2,
        name: String = "ColorScheme",
    ): List<ColorScheme> {
        val validSchemes = baseColors.map { backgroundColor ->
            val bgColorInt = backgroundColor.colors.firstOrNull()?.or(0xFF shl 24)
                ?: return@map null

            val filteredColors = candidateColors.filter { foregroundColor ->
                val fgColorInt = foregroundColor.colors.firstOrNull()
                    ?: return@filter false
                ColorUtilsX.calculateContrast(
                    fgColorInt,
                    bgColorInt
                ) >= minContrastRatio
            }

            // Fewer than minColorCount passing candidates, 2 by default, discards this background.
            if (filteredColors.size < minColorCount) {
                AppLogger.tag(TAG).debug(
                    "Insufficient contrast colors found for background ${
                        Integer.toHexString(
                            bgColorInt
                        )
                    } (${filteredColors.size} < $minColorCount), skipping"
                )
                return@map null
            }

            AppLogger.tag(TAG).debug(
                "Found ${filteredColors.size} valid colors for background ${
                    Integer.toHexString(
                        bgColorInt
                    )
                }: " +
                        "${filteredColors.map { Integer.toHexString(it.colors.firstOrNull() ?: 0) }}, " +
                        "contrast ratios: ${filteredColors.map { ColorUtilsX.calculateContrast(it.colors.firstOrNull() ?: 0, bgColorInt).let { "%.1f".format(it) } }}"
            )

            // Example: base [X, Y] and candidates [P, Q, R]; if P and Q pass for X but only R
            // passes for Y, the single scheme returned has background X and foregrounds P and Q.
            ColorScheme(
                roundRate,
                false,
                DynamicColorVariant.VIBRANT
            ).apply {
                foregroundColors.addAll(filteredColors)
                backgroundColors.add(backgroundColor)
            }
        }.filterNotNull()

        AppLogger.tag(TAG).debug("Generated ${validSchemes.size} valid schemes")

        // Same random cap as the other overload; at most contentMax survive.
        val selectedSchemes = if (validSchemes.size > contentMax) {
            val shuffledSchemes = validSchemes.toMutableList()
                .apply { shuffle() }
            shuffledSchemes.take(contentMax)
        } else {
            validSchemes
        }

        AppLogger.tag(TAG)
            .debug("Returning ${selectedSchemes.size} valid schemes")
        return selectedSchemes
    }


    /**
     * The three options of the color config tab, ids 1005 to 1007; getColorOptions uses other ids,
     * so no id is in both lists.
     */
    fun getColorConfigOptions(): List<ColorOption> {
        return listOf(
            ColorOption(
                ID_UNICOLOR_ICON,
                R.drawable.color_icon_edit_unicolor,
                "Unicolor"
            ),
            ColorOption(
                ID_ADJACENT_COLOR_ICON,
                R.drawable.color_icon_edit_adjacent_color,
                "Adjacent"
            ),
            ColorOption(
                ID_INVERT_COLOR_ICON,
                R.drawable.color_icon_edit_invert_color,
                "Invert"
            )
        )
    }

    /**
     * Twenty-eight color styles in display order, each pairing an ID_ constant with a preview
     * drawable and a fixed English title; ids run from 1001 to 1031 leaving out 1005 to 1007.
     */
    fun getColorOptions(): List<ColorOption> {
        return listOf(
            ColorOption(ID_DEFAULT_ICON, R.drawable.color_icon_edit_default, "Default"),
            ColorOption(
                ID_COLOR_ICON,
                R.drawable.color_icon_edit_color_icon,
                "ColorIcon"
            ),
            ColorOption(ID_DARK_ICON, R.drawable.color_icon_edit_dark, "Dark"),
            ColorOption(
                ID_BLACKWHITE_ICON,
                R.drawable.color_icon_edit_blackwhite,
                "BlackWhite"
            ),
            ColorOption(
                ID_COLORFUL_ICON,
                R.drawable.color_icon_edit_colorful,
                "Colorful"
            ),
            ColorOption(ID_FRESH_ICON, R.drawable.color_icon_edit_fresh, "Fresh"),
            ColorOption(
                ID_RAINBOW_ICON,
                R.drawable.color_icon_edit_rainbow,
                "Rainbow"
            ),
            ColorOption(
                ID_MACARON_ICON,
                R.drawable.color_icon_edit_macaron,
                "Macaron"
            ),
            ColorOption(
                ID_MORANDI_ICON,
                R.drawable.color_icon_edit_morandi,
                "Morandi"
            ),
            ColorOption(
                ID_MONDRIAN_1_ICON,
                R.drawable.color_icon_edit_mondrian_1,
                "Mondrian"
            ),
            ColorOption(ID_UKIYOE_ICON, R.drawable.color_icon_edit_ukiyoe, "Ukiyoe"),
            ColorOption(ID_DUNHUANG_ICON, R.drawable.color_icon_edit_dunhuang, "DunHuang"),
            ColorOption(
                ID_VANGOGH_STARRY_NIGHT,
                R.drawable.color_icon_edit_fangao_1,
                "The Starry Night"
            ),
            ColorOption(
                ID_VANGOGH_PLAIN_AUVERS,
                R.drawable.color_icon_edit_fangao_2,
                "Plain near Auvers"
            ),
            ColorOption(
                ID_VANGOGH_OLD_VINEYARD,
                R.drawable.color_icon_edit_fangao_3,
                "Old Vineyard"
            ),
            ColorOption(
                ID_VANGOGH_RED_POPPIES,
                R.drawable.color_icon_edit_fangao_4,
                "Red Poppies"
            ),
            ColorOption(
                ID_PICASSO_EMBRACE,
                R.drawable.color_icon_edit_bijiasuo_1,
                "Embrace"
            ),
            ColorOption(
                ID_PICASSO_MUSKETEER,
                R.drawable.color_icon_edit_bijiasuo_2,
                "Musketeer"
            ),
            ColorOption(
                ID_PICASSO_AUBADE,
                R.drawable.color_icon_edit_bijiasuo_3,
                "The Aubade"
            ),
            ColorOption(
                ID_PICASSO_DANAE,
                R.drawable.color_icon_edit_bijiasuo_4,
                "Danae"
            ),
            ColorOption(
                ID_PICASSO_APOLLO,
                R.drawable.color_icon_edit_bijiasuo_5,
                "Apollo"
            ),
            ColorOption(
                ID_PICASSO_LA_GERBE,
                R.drawable.color_icon_edit_bijiasuo_6,
                "La gerbe"
            ),
            ColorOption(
                ID_PICASSO_KINGS_SADNESS,
                R.drawable.color_icon_edit_bijiasuo_7,
                "King's Sadness"
            ),
            ColorOption(
                ID_PICASSO_BEASTS_SEA,
                R.drawable.color_icon_edit_bijiasuo_8,
                "Beasts of Sea"
            ),
            ColorOption(
                ID_PICASSO_RIDERS_BEACH,
                R.drawable.color_icon_edit_bijiasuo_9,
                "Riders on Beach"
            ),
            ColorOption(
                ID_WHITE_TRANSPARENT,
                R.drawable.color_icon_edit_transparent_white,
                "White transparent"
            ),
            ColorOption(
                ID_BLACK_TRANSPARENT,
                R.drawable.color_icon_edit_transparent_black,
                "Black transparent"
            ),
            ColorOption(
                ID_COLORFUL_TRANSPARENT,
                R.drawable.color_icon_edit_transparent_colorful,
                "Colorful transparent"
            )
        )
    }

    /**
     * Twenty-four shapes in display order, each with a localized title, a preview drawable and a
     * key string. getString needs the fragment attached to a context and throws otherwise. The two
     * flower entries share one title and differ only by drawable and key.
     */
    fun getShapeOptions(): List<ShapeOption> {
        return ArrayList<ShapeOption>().apply {
            add(
                ShapeOption(
                    getString(R.string.icon_shape_squircle),
                    R.drawable.icon_shape_edit_shape_square_round,
                    "squircle"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_square_small_corners),
                    R.drawable.icon_shape_edit_square_small_round,
                    "square_small_corner"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_rounded_square),
                    R.drawable.icon_shape_edit_shape_round_square,
                    "round_square"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_round),
                    R.drawable.icon_shape_edit_shape_circle,
                    "circle"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_teardrop),
                    R.drawable.icon_shape_edit_shape_teardrop,
                    "teardrop"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_hexagon),
                    R.drawable.icon_shape_edit_shape_hexagon,
                    "hexagon"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_stamp),
                    R.drawable.icon_shape_edit_shape_stamp,
                    "stamp"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_octagon),
                    R.drawable.icon_shape_edit_shape_octagon,
                    "octagon"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_heart),
                    R.drawable.icon_shape_edit_shape_heart,
                    "heart"
                )
            )
            add(ShapeOption(getString(R.string.icon_shape_3), R.drawable.icon_shape_edit_shape_3, "shape3"))
            add(ShapeOption(getString(R.string.icon_shape_7), R.drawable.icon_shape_edit_shape_7, "shape7"))
            add(ShapeOption(getString(R.string.icon_shape_15), R.drawable.icon_shape_edit_shape_15, "shape15"))
            add(ShapeOption(getString(R.string.icon_shape_4), R.drawable.icon_shape_edit_shape_4, "shape4"))
            add(ShapeOption(getString(R.string.icon_shape_12), R.drawable.icon_shape_edit_shape_12, "shape12"))
            add(
                ShapeOption(
                    getString(R.string.icon_shape_amber),
                    R.drawable.icon_shape_edit_shape_amber,
                    "amber"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_hive),
                    R.drawable.icon_shape_edit_shape_hive,
                    "hive"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_round_pentagon),
                    R.drawable.icon_shape_edit_shape_round_pentagon,
                    "round_pentagon"
                )
            )
            add(ShapeOption(getString(R.string.icon_shape_8), R.drawable.icon_shape_edit_shape_8, "shape8"))
            add(
                ShapeOption(
                    getString(R.string.icon_shape_star),
                    R.drawable.icon_shape_edit_shape_star,
                    "star"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_flower_title),
                    R.drawable.ic_adaptive_shape_flower_7,
                    "flower_7"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_flower_title),
                    R.drawable.ic_adaptive_shape_flower_8,
                    "flower_8"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_lemon),
                    R.drawable.ic_adaptive_shape_lemon,
                    "lemon"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_round_rectangle),
                    R.drawable.ic_adaptive_shape_round_rectangle,
                    "round_rectangle"
                )
            )
            add(
                ShapeOption(
                    getString(R.string.icon_shape_apple),
                    R.drawable.ic_adaptive_shape_apple,
                    "apple"
                )
            )
        }
    }

    /**
     * Pairs of tab id and title in tab order. Under the listed package the Color tab is left out,
     * so position 0 holds TAB_COLOR_CONFIG and positions no longer equal tab ids.
     */
    fun getTabConfig(): List<Pair<Int, String>> {
        return if (context?.packageName == "com.one.s20.launcher") {
            listOf(
                Pair(TAB_COLOR_CONFIG, "Color config"),
                Pair(TAB_SHAPE, "Shape"),
                Pair(TAB_DECORATION, "Stickers")
            )
        } else {
            listOf(
                Pair(TAB_COLOR, "Color"),
                Pair(TAB_COLOR_CONFIG, "Color config"),
                Pair(TAB_SHAPE, "Shape"),
                Pair(TAB_DECORATION, "Stickers")
            )
        }
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            adapter = IconEditPagerAdapter(this@ColorIconEditBottomDialogFragment)
            // Swiping between pages is off, so only tab taps change pages.
            isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabConfig = getTabConfig()
            tab.setText(if (position < tabConfig.size) tabConfig[position].second else "")
        }.attach()
    }


    fun updateTheme() {
        // Applies the current selection in the background through CoroutineLauncher, with this
        // fragment as scope and the IO dispatcher.
        CoroutineLauncher.launch(
            this, CoroutineDispatchers.IO, ColorIconApplyCoroutine(this)
        ).invokeOnCompletion { exception ->
            refreshLing = false
            if (exception != null) {
                // A non-null cause, failure or cancellation, keeps the preview icons as they were.
                AppLogger.tag(TAG).logError("Icon theme application failed")
                return@invokeOnCompletion
            }
            // The completion handler can run on the worker thread, so view updates are posted to
            // the UI thread.
            launcher.runOnUiThread {
                refreshItemViews()
            }
        }
    }

    /**
     * Re-binds each collected item's view to selectedCache; items whose view is absent or of
     * another type are left as they are. It touches views, so it belongs on the UI thread, as
     * updateTheme arranges.
     */
    fun refreshItemViews() {
        items.forEach { info ->
            when (val view = itemViewMap[info]) {

                is BubbleTextView -> {
                    if (doNoRefreshFirstScreen) {
                        val container = info.container.toInt()
                        if (container == -101) {
                            AppLogger.tag(TAG).info("hotseat no need refresh icon ${info.title}")
                            return@forEach
                        }
                        if (container == -100) {

                            val workspace = launcher.workspace
                            if (workspace != null && info.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)) {
                                AppLogger.tag(TAG).info("current screen no need refresh icon ${info.title}")
                                return@forEach
                            }
                        }
                    }

                    // The cast to AppInfo throws for a shortcut view whose tag is another ItemInfo
                    // type.
                    view.applyFromAppItem(info as AppInfo, selectedCache!!)
                }

                is FolderIcon -> {
                    if (doNoRefreshFirstScreen) {
                        val container = info.container.toInt()
                        if (container == -101) {
                            AppLogger.tag(TAG).info("hotseat no need refresh icon ${info.title}")
                            return@forEach
                        }
                        if (container == -100) {
                            val workspace = launcher.workspace
                            if (workspace != null && info.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)) {
                                AppLogger.tag(TAG).info("current screen no need refresh icon ${info.title}")
                                return@forEach
                            }
                        }
                    }

                    // Folder children are re-bound first; then the preview background and preview
                    // image are redrawn.
                    view.folder?.itemsInReadingOrder
                        ?.forEach { v ->
                            (v?.tag as? AppInfo)?.let { appInfo ->
                                (v as? BubbleTextView)?.applyFromAppItem(
                                    appInfo,
                                    selectedCache!!
                                )
                            }
                        }

                    view.folderInfo?.let {
                        view.setPreviewBackground(it)
                    }
                    view.updatePreview()
                }

                is OSBasicWidget -> {
                    // While the flag is set, every desktop widget is skipped, not only those on
                    // the current page, and hotseat widgets are not excluded.
                    if (doNoRefreshFirstScreen) {
                        val container = info.container.toInt()
                        if (container == -100) {
                            return@forEach
                        }
                    }
                    // Widgets receive selectedCache as it is, which may be null.
                    view.onBindContext(selectedCache)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws when the fragment is detached, and the cast throws under any
        // activity other than Launcher.
        launcher = requireActivity() as Launcher
        // 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
        this.setStyle(0, R.style.TransportBottomSheetDialog)
        try {
            // Without a color callback the dialog closes at once; any exception thrown by dismiss
            // is swallowed.
            if (colorCallback == null) {
                dismiss()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Runs before onCreateView, so the caches, items and itemViewMap are ready by the time the
     * pager is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A transparent, undimmed window leaves the launcher behind fully visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val window2 = dialog.window
        if (window2 != null) {
            window2.setDimAmount(0.0f)
        }
        val ctx = launcher
        // The two literals compared here differ, so defaultCache is built for the second package
        // name.
        defaultCache = LauncherIconCache(
            ctx, if (TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
                "com.one.s20.launcher.s8.unity"
            } else {
                "com.model.x.launcher.ios"
            }
        )

        colorCache = LauncherIconCache(launcher, "com.model.x.launcher.wallpaper_adapter")

        colorCache.reloadColorOverlays()

        // Hotseat children come first; BubbleTextView and FolderIcon views are sorted into lists
        // but widgets are not, and any child tagged with an ItemInfo is mapped to itself.
        launcher.hotseat?.layout?.shortcutsAndWidgets?.let { hotApps ->
            for (i in 0 until hotApps.childCount) {
                val view = hotApps.getChildAt(i)
                if (view is BubbleTextView) {
                    itemViews.add(view)
                } else if (view is FolderIcon) {
                    itemFolder.add(view)
                }
                val itemInfo = view?.tag as? ItemInfo
                if (itemInfo != null) {
                    items.add(itemInfo)
                    itemViewMap[itemInfo] = view
                }
            }
        }
        // Only the page the workspace shows is scanned, so refreshItemViews never previews items
        // on other pages.
        launcher.workspace?.let { workspace ->
            (workspace.getChildAt(workspace.currentPage) as? CellLayout)?.shortcutsAndWidgets?.let { shortcutsAndWidgets ->
                for (i in 0 until shortcutsAndWidgets.childCount) {
                    val view = shortcutsAndWidgets.getChildAt(i)
                    if (view != null) {
                        if (view is BubbleTextView) {
                            itemViews.add(view)
                        } else if (view is FolderIcon) {
                            itemFolder.add(view)
                        } else if (view is OSBasicWidget) {
                            itemWidgets.add(view)
                        }
                        val itemInfo = view.tag as? ItemInfo
                        if (itemInfo != null) {
                            items.add(itemInfo)
                            // Widgets wrapped in a container keep the widget view itself as the second child
                            if (view is PreviewIconContainer && view.childCount > 1 && view.getChildAt(
                                    1
                                ) is OSBasicWidget
                            ) {
                                itemViewMap[itemInfo] = view.getChildAt(1)
                            } else {
                                itemViewMap[itemInfo] = view
                            }
                        }
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        binding = ColorIconEditTabLayoutBinding.inflate(layoutInflater)
        // The sheet height comes from a dimension resource, truncated to whole pixels.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.color_Icon_edit_layout_height).toInt()
        )
        initViewPager()

        labelColor = ThemePrefs.getDesktopIconLabelColor(requireContext())
        // Keeps the label color's RGB and sets alpha to 0x99 for unselected tab text; a label
        // color of -1, 0xFFFFFFFF, gives 0x99FFFFFF.
        val unselectText = (labelColor and 0xFFFFFF) or 0x99000000.toInt()
        binding.tabLayout.apply {
            setTabTextColors(unselectText, labelColor)
            setSelectedTabIndicatorColor(labelColor)
        }
        return binding.root
    }

    /**
     * Commits the previewed choice: restores the drag layer, saves the theme package and, for the
     * wallpaper_adapter cache, its color schemes, decorations, stroke and shapes, then resets the
     * launcher's icon cache and reloads workspace icons.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        val view: View? = launcher.dragLayer
        if (view != null) {
            // Clears the background and animates the drag layer back to zero offset and unit scale
            // over 200 ms.
            view.setBackgroundDrawable(null)
            view.animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
        }

        // Set before the reload, so later applyIcon and refreshItemViews calls through this
        // fragment leave hotseat and current-page items alone.
        doNoRefreshFirstScreen = true
        val selectedCache = selectedCache ?: return
        ThemePrefs.setThemePackageName(launcher, selectedCache.themePackage)
        // Saving a theme clears any icon pack setting.
        ThemePrefs.setIconPackPackage(launcher, "")
        // A mutable holder so IconThemeReloadTask can see whether shapes were written; it stays
        // false for other theme packages.
        val shapeChanged = Ref.BooleanRef()
        // Color data is saved only for the wallpaper_adapter package and only when its first color
        // theme is non-null; colorThemes must hold at least one entry here, as index 0 is read.
        if (selectedCache.themePackage == "com.model.x.launcher.wallpaper_adapter" && selectedCache.colorThemes[0] != null) {
            val editor = launcher.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit()
            val schemes = selectedCache.colorThemes
            val themeSets = JSONArray()
            for (i in 0 until schemes.size) {
                // Every entry must be a ColorScheme, or the cast throws.
                val result = schemes[i] as ColorScheme
                val themeSetJson = JSONObject()
                try {
                    val foreground = result.foregroundColors
                    // Each scheme becomes a JSON object with fixed customization keys plus its
                    // foreground and background lists as Gson strings; a JSONException leaves a
                    // partly filled object that is still appended.
                    themeSetJson.put("android.theme.customization.color_source", "custom")
                    themeSetJson.put("android.theme.customization.theme_style", DynamicColorVariant.VIBRANT)
                    themeSetJson.put("fg", Gson().toJson(foreground))
                    val background = result.backgroundColors
                    themeSetJson.put("bg", Gson().toJson(background))
                } catch (e: JSONException) {
                }
                themeSets.put(themeSetJson)
            }
            // commit writes synchronously, so the value is stored before the reload starts.
            editor.putString("theme_customization_overlay_packages", themeSets.toString()).commit()

            val decorations = JSONArray()
            val decorationOptions = selectedCache.getActiveIconFactory()?.decorations
            if (decorationOptions != null && decorationOptions.isNotEmpty()) {
                selectedCache.getActiveIconFactory()?.decorations?.let { options ->
                    try {
                        // One JSON object per decoration option, in list order; a JSONException
                        // ends the loop and keeps the objects already added.
                        for (iconDecOption in options) {
                            val jSONObject = JSONObject()
                            jSONObject.put("dec_name", iconDecOption.decTitle)
                            jSONObject.put("dec_scale", iconDecOption.decScale)
                            jSONObject.put("dec_offsetX", iconDecOption.offsetX)
                            jSONObject.put("dec_offsetY", iconDecOption.offsetY)
                            jSONObject.put("icon_dec_index", iconDecOption.index)
                            jSONObject.put("icon_dec_res", iconDecOption.iconMarkBean.toJson())
                            decorations.put(jSONObject)
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
            // With no active icon factory, Gson stores the stroke as the string null and the
            // decorations stay an empty array.
            launcher.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit()
                .putString(
                    "theme_icon_stroke",
                    Gson().toJson(selectedCache.getActiveIconFactory()?.strokeOption)
                )
                .putString("theme_icon_decorator", decorations.toString()).commit()

            val shapes = selectedCache.getActiveIconFactory()?.shapes
            val iconShape: String?
            if (shapes != null) {
                // Each shape name is followed by a semicolon, so names a and b give a;b; and an
                // empty list gives an empty string; with no icon factory null is stored.
                var joined = ""
                for (shape in shapes) {
                    joined = joined + ThemeEffects.toShapeName(shape) + ";"
                }
                iconShape = joined
            } else {
                iconShape = null
            }
            val ctx = context
            PreferenceHelper.getInstance(ctx)
                .putString(PreferenceHelper.getPrefsName(ctx), "theme_icon_shape", iconShape)
            shapeChanged.element = true
        }

        // Switches the launcher's icon cache to the chosen package, leaves preview mode, clears
        // cached and theme icons and drops its color themes before asking it to refresh.
        launcher.appState.iconCache.setTheme(selectedCache.themePackage)
        launcher.appState.iconCache.previewMode = false
        launcher.appState.iconCache.scheduleReload()
        launcher.appState.iconCache.clearCache()
        launcher.appState.iconCache.clearThemeCache()
        launcher.appState.iconCache.themeChanged = true
        launcher.appState.iconCache.colorThemes = null
        launcher.appState.iconCache.refreshIcons()

        // The completion handler does not check for failure; it reloads views on the UI thread in
        // every case.
        CoroutineLauncher.launch(
            this, CoroutineDispatchers.IO, IconThemeReloadTask(this, shapeChanged)
        ).invokeOnCompletion {
            launcher.runOnUiThread {
                // Unlike refreshItemViews, this walks every workspace container; shortcuts are
                // bound to the launcher's icon cache while folder children are bound to this
                // fragment's selectedCache.
                for (containers in launcher.workspace.allShortcutAndWidgetContainers) {
                    for (child in containers) {
                        when (child) {
                            is BubbleTextView -> {
                                (child.tag as? AppInfo)?.let { appInfo ->
                                    child.applyFromAppItem(appInfo, launcher.appState.iconCache)
                                }
                            }

                            is FolderIcon -> {

                                child.folder?.itemsInReadingOrder
                                    ?.forEach { v ->
                                        (v?.tag as? AppInfo)?.let { appInfo ->
                                            (v as? BubbleTextView)?.applyFromAppItem(
                                                appInfo,
                                                this.selectedCache!!
                                            )
                                        }
                                    }

                                child.folderInfo?.let {
                                    child.setPreviewBackground(it)
                                }
                                child.updatePreview()
                            }
                        }
                    }
                }

                // A full launcher view refresh follows the per-icon updates.
                launcher.refreshViews()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val TAG = "ColorIconEditFragment"

        /**
         * Static entry point for Java callers that hold the fragment.
         */
        @JvmStatic
        fun refreshItemViews(fragment: ColorIconEditBottomDialogFragment) = fragment.refreshItemViews()


        /**
         * Ids 1005 to 1007 belong to getColorConfigOptions; the rest of the range 1001 to 1031
         * belongs to getColorOptions.
         */
        const val ID_UNICOLOR_ICON = 1005

        const val ID_ADJACENT_COLOR_ICON = 1006

        const val ID_INVERT_COLOR_ICON = 1007

        const val ID_DEFAULT_ICON = 1001
        const val ID_COLOR_ICON = 1002
        const val ID_DARK_ICON = 1003
        const val ID_BLACKWHITE_ICON = 1004
        const val ID_COLORFUL_ICON = 1008
        const val ID_FRESH_ICON = 1009
        const val ID_RAINBOW_ICON = 1010
        const val ID_MACARON_ICON = 1011
        const val ID_MORANDI_ICON = 1012
        const val ID_MONDRIAN_1_ICON = 1013
        const val ID_UKIYOE_ICON = 1014
        const val ID_DUNHUANG_ICON = 1015
        const val ID_VANGOGH_STARRY_NIGHT = 1016
        const val ID_VANGOGH_PLAIN_AUVERS = 1017
        const val ID_VANGOGH_OLD_VINEYARD = 1018
        const val ID_VANGOGH_RED_POPPIES = 1019
        const val ID_PICASSO_EMBRACE = 1020
        const val ID_PICASSO_MUSKETEER = 1021
        const val ID_PICASSO_AUBADE = 1022
        const val ID_PICASSO_DANAE = 1023
        const val ID_PICASSO_APOLLO = 1024
        const val ID_PICASSO_LA_GERBE = 1025
        const val ID_PICASSO_KINGS_SADNESS = 1026
        const val ID_PICASSO_BEASTS_SEA = 1027
        const val ID_PICASSO_RIDERS_BEACH = 1028


        /**
         * Tab ids used in getTabConfig; they equal page positions only when all four tabs are
         * shown.
         */
        const val TAB_COLOR = 0

        const val TAB_COLOR_CONFIG = 1

        const val TAB_SHAPE = 2

        const val TAB_DECORATION = 3

        const val ID_WHITE_TRANSPARENT = 1029

        const val ID_BLACK_TRANSPARENT = 1030

        const val ID_COLORFUL_TRANSPARENT = 1031
    }
}
