/*
 * Lets the user change a launcher item's icon and label, then broadcasts the result to the
 * launcher's own package. The companion's startActivity scales the bitmaps and parks them in
 * InterpolatorBase under its lock, and parseIntent takes them from there, falling back to intent
 * extras. The Compose EditInfoScreen reads the mutable state through the getters and calls the
 * public actions. Shape masks, the white base, icon-pack results and cropped album images all end
 * in iconBitmapState, while tempBitmap keeps the latest edit without the base and originIcon keeps
 * the icon as received. onConfirm sends EDITINFO_ACTION and finishes. Temporary PNGs go under
 * getChangeIconPath, so initRooPath or setContext must run first for getBasePath to resolve a
 * directory.
 */
package com.welrovan.editlib

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.welrovan.editlib.util.BitmapUtil
import com.midelor.adaptive.api.AdaptiveWindowListener
import com.midelor.adaptive.api.AdaptiveWindowService
import com.midelor.adaptive.api.AdaptiveWindowState
import com.midelor.adaptive.api.LayoutMode
import com.model.x.launcher.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.BitmapProcessor
import unnamed.EditInfoComposeTheme
import unnamed.InterpolatorBase
import unnamed.SystemBarStyler
import unnamed.UiUtils
import unnamed.WindowDecor

/**
 * modify the app icon, title
 */
class EditInfoActivity : ComponentActivity() {
    /**
     * Target app's component from the intent; resetIcon reads its label, onConfirm checks
     * ChangeIconPreference with it, and it is forwarded to ChangeIconSelectActivity and the result
     * broadcast.
     */
    private var componentName: ComponentName? = null
    private var itemType: Int = 0
    /**
     * Together with isWorkspace this decides whether the drawer checkbox is shown and its default
     * value; it is echoed back in the broadcast.
     */
    private var isUriShortcut = false
    private var shortcutIconResource: Intent.ShortcutIconResource? = null

    /**
     * Launcher item id, -1 when the extra is missing; returned unchanged in the broadcast so the
     * receiver can match the item.
     */
    private var iconId: Long = 0
    private var iconShapeHelper: BitmapProcessor? = null
    private var isWorkspace = false

    /**
     * Incoming icon after scaleBitmapSafely. resetIcon and a confirm-with-reset fall back to it,
     * and changeIconShape masks it in preference to tempBitmap, so shapes are not stacked on
     * earlier shapes.
     */
    private var originIcon: Bitmap? = null
    /**
     * Latest icon without the white base, set by shape, crop and icon-pack results;
     * toggleIconBase(false) restores the display from it.
     */
    private var tempBitmap: Bitmap? = null
    /**
     * Icon drawn onto a white plate by toggleIconBase; while the base flag is on, changeIconShape
     * shapes this bitmap instead of originIcon.
     */
    private var tempIconBase: Bitmap? = null

    /**
     * The icon the screen shows. Every edit path writes here, and onConfirm sends this value
     * unless it is resetting.
     */
    private val iconBitmapState = mutableStateOf<Bitmap?>(null)
    private val iconNameState = mutableStateOf("")
    /**
     * Index into shapeTemplates of the last applied shape, or -1 when none is selected.
     */
    private val selectPositionState = mutableIntStateOf(-1)

    private val isAddIconBaseState = mutableStateOf(false)

    private val isApplyInDrawerState = mutableStateOf(false)

    private val showIconPackDialogState = mutableStateOf(false)
    private val iconPackListState = mutableStateOf<List<ITheme.ThemeData>>(emptyList())

    /**
     * Int.MIN_VALUE means no hint yet; onCreate replaces it with black or white only on API 31 and
     * above when the wallpaper reports colors.
     */
    private val wallpaperTextColorState = mutableIntStateOf(Int.MIN_VALUE)

    private val layoutModeState = mutableStateOf(LayoutMode.COMPACT)

    /**
     * Receives layout changes from the adaptive window service between onStart and onStop.
     */
    private val adaptiveWindowListener = AdaptiveWindowListener { state ->
        setLayoutMode(state.metrics.layoutMode)
    }

    /**
     * Created on first use, which is the first onStart.
     */
    private val adaptiveWindowServiceLazy = lazy {
        AdaptiveWindowService()
    }

    /**
     * Drawable ids filled by initShapeTemplates; changeIconShape indexes it directly, so callers
     * must pass an index below its size.
     */
    private val shapeTemplates = mutableListOf<Int>()

    /**
     * Shared by the icon-pack activity and the crop intent; handleActivityResult tells them apart
     * by what the result carries.
     */
    private val imagePick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result.resultCode, result.data)
    }

    /**
     * A null uri means the user cancelled the picker, and nothing happens.
     */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            changeIconResultFirst(uri)
        }
    }

    /**
     * parseIntent runs before setContent, so the first composition already sees the icon, label
     * and shape list.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarStyler.applyDefaultSystemBarStyle(this)
        super.onCreate(savedInstanceState)
        WindowDecor.setup(this)
        parseIntent()
        // Only the text color is set here; on older API levels or without wallpaper colors it
        // stays at Int.MIN_VALUE.
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val colors = WallpaperManager.getInstance(this@EditInfoActivity)
                    .getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
                if (colors != null) {
                    // The HINT_SUPPORTS_DARK_TEXT bit means dark text is readable on the
                    // wallpaper, so black is chosen; otherwise white.
                    val darkText = (colors.colorHints and WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0
                    setWallpaperTextColor(if (darkText) Color.BLACK else Color.WHITE)
                }
            }
        }
        setContent {
            EditInfoComposeTheme {
                EditInfoScreen(this@EditInfoActivity)
            }
        }
    }

    /**
     * Loads all editing state from the launch; must run once before initShapeTemplates, which it
     * calls last because the template list depends on regularColor.
     */
    private fun parseIntent() {
        val intent = intent
        iconId = intent.getLongExtra(EXTRA_ID, -1)
        var icon: Bitmap? = null
        var originIcon: Bitmap? = null
        // startActivity hands the bitmaps over here instead of in the intent, which keeps the
        // intent small. Both fields are cleared under the lock so a later launch cannot pick up
        // this icon. Intent extras are only the fallback, and the bitmaps are kept in this
        // activity's own intent so an instance recreated from it finds them there.
        synchronized(InterpolatorBase.lock) {
            icon = InterpolatorBase.pendingIcon
            originIcon = InterpolatorBase.pendingOrigin
            InterpolatorBase.pendingIcon = null
            InterpolatorBase.pendingOrigin = null
        }
        if (icon == null) {
            icon = intent.getParcelableExtra(EXTRA_BITMAP)
        }
        if (originIcon == null) {
            originIcon = intent.getParcelableExtra(EXTRA_ORIGIN_BITMAP)
        }
        intent.putExtra(EXTRA_BITMAP, icon)
        intent.putExtra(EXTRA_ORIGIN_BITMAP, originIcon)

        // The bitmaps are scaled after being stored back into the intent. For example, a 1024x512
        // icon becomes 384x192, and icons within 384 on both sides are kept as they are.
        icon = scaleBitmapSafely(icon)
        originIcon = scaleBitmapSafely(originIcon)

        iconBitmapState.value = icon
        this.originIcon = originIcon
        iconNameState.value = intent.getStringExtra(EXTRA_LABLE) ?: ""
        this.componentName = intent.getParcelableExtra(EXTRA_NAME)
        this.isWorkspace = intent.getBooleanExtra(EXTRA_LAUNCHER_STATE, false)
        this.shortcutIconResource = intent.getParcelableExtra(EXTRA_ICON_RESOURCE)
        this.isUriShortcut = intent.getBooleanExtra(EXTRA_IS_URI_SHORTCUT, false)
        // Read here because initShapeTemplates below picks its template set from this flag.
        this.regularColor = intent.getBooleanExtra(EXTRA_IS_REGULAR_COLOR, false)

        // The starting point for toggling the base off and for shaping when there is no
        // originIcon.
        this.tempBitmap = iconBitmapState.value

        val bitmap = this.originIcon
        if (bitmap != null) {
            this.iconShapeHelper = BitmapProcessor(this, bitmap.density)
        }
        isApplyInDrawerState.value = this.isWorkspace && !this.isUriShortcut

        initShapeTemplates()
    }

    fun getShouldShowDrawerCheckbox(): Boolean {
        return isWorkspace && !isUriShortcut
    }

    fun getIconName(): String = iconNameState.value

    fun getIconBitmap(): Bitmap? = iconBitmapState.value

    fun getShapeTemplates(): List<Int> = shapeTemplates

    fun getSelectPosition(): Int = selectPositionState.intValue

    fun isRegularColor(): Boolean = regularColor

    fun isAddIconBase(): Boolean = isAddIconBaseState.value

    fun isApplyInDrawer(): Boolean = isApplyInDrawerState.value

    fun getShowIconPackDialog(): Boolean = showIconPackDialogState.value

    fun getIconPackList(): List<ITheme.ThemeData> = iconPackListState.value

    fun getWallpaperTextColor(): Int = wallpaperTextColorState.intValue

    fun getLayoutMode(): LayoutMode = layoutModeState.value

    /**
     * Applies shape template index as a mask. It picks the base plate, originIcon or tempBitmap,
     * optionally normalizes it, scales it about its center by the factor from
     * isIOSRuleAndScaleIcon, then keeps only the pixels under the mask. Returns without changes
     * when no source exists. An index outside shapeTemplates throws.
     */
    fun changeIconShape(index: Int) {
        val sourceIcon = if (isAddIconBase()) {
            tempIconBase ?: return
        } else {
            originIcon ?: tempBitmap ?: return
        }

        // Set before the mask is decoded; the early returns above leave the previous selection in
        // place.
        selectPositionState.intValue = index
        val sBitmap = BitmapFactory.decodeResource(resources, shapeTemplates[index])

        var realBitmap = sourceIcon
        if (UiUtils.isIconNormalizeEnabled) {
            val iconPack = BitmapProcessor.normalize(sourceIcon)
            realBitmap = iconPack ?: sourceIcon
        }

        val result = isIOSRuleAndScaleIcon(realBitmap)
        // The measured factor is used only when the center row and column agree. Otherwise,
        // including a recycled icon (all zeros), it is 1.2.
        val scale = if (result[0] > 0) result[1] else 1.2F

        val rect = Rect(0, 0, realBitmap.width, realBitmap.height)
        var drawable = BitmapDrawable(realBitmap)
        drawable.bounds = rect

        val shapedBitmap = Bitmap.createBitmap(realBitmap.width, realBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(shapedBitmap)

        val x = rect.width() / 2f
        val y = rect.height() / 2f

        val save = canvas.save()
        // Scaling about the center grows the icon equally on all sides; whatever goes past the
        // bitmap bounds is clipped.
        canvas.scale(scale, scale, x, y)
        try {
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }

        drawable = BitmapDrawable(resources, sBitmap)
        drawable.bounds = rect
        val paint = drawable.paint
        // DST_IN keeps the already drawn icon only where the mask has alpha, weighted by that
        // alpha, so transparent mask areas erase the icon.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        drawable.draw(canvas)
        drawable = BitmapDrawable(shapedBitmap)
        iconBitmapState.value = UiUtils.createIconBitmap(drawable, this)
        // Stored so that toggling the base off returns to this shaped icon.
        tempBitmap = iconBitmapState.value
    }

    /**
     * Loads the installed theme packs of type 1 into state and opens the chooser dialog;
     * onIconPackSelected or dismissIconPackDialog closes it.
     */
    fun selectIconFromIconPackage() {
        val iTheme = ITheme()
        iTheme.setType(1)
        iconPackListState.value = iTheme.queryThemePacks(this)
        showIconPackDialogState.value = true
    }

    fun dismissIconPackDialog() {
        showIconPackDialogState.value = false
    }

    /**
     * Opens ChangeIconSelectActivity for the chosen pack. tempUri is cleared first so that a
     * cancelled pick does not reapply an earlier album image in handleActivityResult.
     */
    fun onIconPackSelected(themeData: ITheme.ThemeData) {
        showIconPackDialogState.value = false
        try {
            applicationContext
            themeData.appName
            themeData.packageName
        } catch (e: Exception) {
        }
        val intent = Intent(applicationContext, ChangeIconSelectActivity::class.java)
        intent.putExtra(PACKAGE_NAME, themeData.packageName)
        intent.putExtra(APP_NAME, themeData.appName)
        intent.putExtra(EXTRA_NAME, componentName)
        tempUri = null
        imagePick.launch(intent)
    }

    fun selectIconFromAlbum() {
        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Clears the shape selection and base flag, then restores originIcon and relabels with the
     * installed app label. Without originIcon only the first two steps happen. The label is
     * replaced only when non-empty, and a missing package is only logged.
     */
    fun resetIcon() {
        selectPositionState.intValue = -1
        if (isAddIconBase()) {
            isAddIconBaseState.value = (false)
        }
        val bitmap = originIcon
        if (bitmap != null) {
            iconBitmapState.value = (bitmap)
            tempBitmap = bitmap
            val componentName = componentName
            if (componentName != null) {
                try {
                    val packageManager = packageManager
                    val name = packageManager.getPackageInfo(componentName.packageName, 0).
                    applicationInfo?.loadLabel(packageManager)?.toString() ?: ""
                    if (name.isNotEmpty()) {
                        iconNameState.value = name
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * With useBase, draws the current icon at 80% onto a white bitmap of the same size. For a 192
     * px icon, iconSize is 153.6 and left is (192 - 153.6) / 2 = 19.2, truncated to 19, and the
     * same offset is used on both axes. The flag is set before the null check, so without an icon
     * it stays on with no plate built.
     */
    fun toggleIconBase(useBase: Boolean) {
        isAddIconBaseState.value = useBase
        if (useBase) {
            val current = iconBitmapState.value ?: return
            val width = current.width
            val height = current.height
            tempIconBase = Bitmap.createBitmap(width, height,
                current.config ?: Bitmap.Config.ARGB_8888)
            // The white fill shows through the transparent parts of the icon as a plate.
            tempIconBase?.eraseColor(Color.WHITE)

            val iconPaint = Paint()
            iconPaint.color = 0xFF424242.toInt()
            iconPaint.isAntiAlias = true
            val bitmapCanvas = Canvas(tempIconBase!!)
            bitmapCanvas.setDrawFilter(PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            bitmapCanvas.drawARGB(0, 0, 0, 0)
            bitmapCanvas.save()
            val iconSize = current.width * 0.8f
            val left = (if (iconSize < tempIconBase!!.width) {
                (tempIconBase!!.width - iconSize) / 2f
            } else {
                1f
            }).toInt()
            bitmapCanvas.translate(left.toFloat(), left.toFloat())
            bitmapCanvas.scale(0.8f, 0.8f)
            bitmapCanvas.drawBitmap(current, 0f, 0f, iconPaint)
            bitmapCanvas.restore()
            iconBitmapState.value = (tempIconBase)
            // Detaches the canvas from the bitmap once drawing is done.
            bitmapCanvas.setBitmap(null)
        } else {
            // Turning the base off shows tempBitmap again and leaves the display unchanged when it
            // is null.
            val bitmap = tempBitmap
            if (bitmap != null) {
                iconBitmapState.value = (bitmap)
            }
        }
    }

    fun updateIconName(name: String) {
        iconNameState.value = name
    }

    fun updateApplyInDrawer(apply: Boolean) {
        isApplyInDrawerState.value = apply
    }

    /**
     * Album uri kept so a crop that does not return RESULT_OK can still apply the uncropped image.
     */
    private var tempUri: Uri? = null
    /**
     * PNG path under getChangeIconPath used by changeIconResultSecond and deleted in onDestroy.
     */
    private var tempFile: String? = null

    // Opens the system crop screen for the picked image; the result comes back through imagePick.
    private fun changeIconResultFirst(uri: Uri) {
        // The file name comes from the current time to the second, so picks made within the same
        // second reuse one file.
        val sdf = SimpleDateFormat("yyyy-MM-ddhh-mm-ss", Locale.SIMPLIFIED_CHINESE)
        val basePath = getChangeIconPath()
        tempFile = "$basePath/launcher_${sdf.format(Date())}.png"
        val basePathFile = File(basePath)
        if (!basePathFile.exists()) basePathFile.mkdirs()
        // The crop is requested as a square at the launcher's app_icon_size.
        val size = resources.getDimension(R.dimen.app_icon_size).toInt()
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", size)
        intent.putExtra("outputY", size)
        intent.putExtra("scale", true)
        intent.putExtra("outputFormat", "PNG")
        // Asks the crop app to return the bitmap in the "data" extra, which handleActivityResult
        // reads.
        intent.putExtra("return-data", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        tempUri = uri
        try {
            // If no app handles the crop action, the picked image is applied uncropped, as after
            // a crop that does not return RESULT_OK.
            imagePick.launch(intent)
        } catch (e: Exception) {
            changeIconResultSecond(uri, null)
        }
    }

    private var regularColor: Boolean = false

    /**
     * Turns a crop or pick result into the displayed icon. A returned bitmap is written as PNG to
     * tempFile and used as is. A uri is copied to tempFile, decoded and center-cropped to size,
     * then passed through UiUtils.createIconBitmap. Otherwise an existing tempFile is decoded. Any
     * null result shows a toast and changes nothing.
     */
    private fun changeIconResultSecond(uri: Uri?, bitmap: Bitmap?) {
        var bitmap = bitmap
        val size = resources.getDimension(R.dimen.app_icon_size).toInt()
        var temp: Bitmap? = null
        if (bitmap != null && tempFile != null) {
            try {
                val saveFile = File(tempFile!!)
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                saveFile.createNewFile()
                val fOut = FileOutputStream(saveFile)
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                } finally {
                    fOut.close()
                }
            } catch (e: Exception) {
                // A failed write discards the bitmap, which leads to the toast below.
                bitmap = null
            }
        } else if (uri != null && tempFile != null) {
            try {
                val saveFile = File(tempFile!!)
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                saveFile.createNewFile()
                val inputStream = contentResolver.openInputStream(uri)
                try {
                    val outputStream: OutputStream = FileOutputStream(saveFile)
                    try {
                        val buff = ByteArray(4096)
                        var len: Int
                        // Copies in 4 KB chunks until read reports no more bytes.
                        while (inputStream!!.read(buff).also { len = it } > 0) {
                            outputStream.write(buff, 0, len)
                        }
                        outputStream.flush()
                    } finally {
                        outputStream.close()
                    }
                } finally {
                    inputStream?.close()
                }
                bitmap = BitmapFactory.decodeFile(tempFile)
                val w = bitmap!!.width
                val h = bitmap.height
                // The larger ratio makes the short side fill size and crops the long side. For
                // size 192 and a 400x300 image, scale is max(0.48, 0.64) = 0.64, giving 256x192,
                // shifted by -32 on x and 0 on y.
                val scale = maxOf(size * 1f / w, size * 1f / h)
                if (scale != 1f) {
                    val matrix = Matrix()
                    matrix.setScale(scale, scale)
                    matrix.postTranslate(-(w * scale - size) / 2f, -(h * scale - size) / 2f)
                    temp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    temp.density = bitmap.density
                    val canvas = Canvas(temp)
                    canvas.drawBitmap(bitmap, matrix, null)
                } else {
                    temp = bitmap
                }
            } catch (e: Exception) {
                // On failure the decoded bitmap is kept unscaled, or null if decoding never
                // happened.
                temp = bitmap
                e.printStackTrace()
            }
            bitmap = temp
            try {
                if (bitmap == null) {
                    // Last attempt, decoding straight from the uri's path at the target size;
                    // failures here end in the toast.
                    bitmap = BitmapUtil.getBitmap(uri.path, size, size)
                }
            } catch (e: Exception) {
            }
            if (bitmap != null) {
                bitmap = UiUtils.createIconBitmap(BitmapDrawable(bitmap), this)
            }
        } else if (tempFile != null) {
            bitmap = BitmapUtil.getBitmap(tempFile)
        } else {
            bitmap = null
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.invalid_file, Toast.LENGTH_SHORT).show()
            return
        }
        // The base flag is cleared because the plate was built from the previous icon.
        iconBitmapState.value = (bitmap)
        tempBitmap = bitmap
        if (isAddIconBase()) {
            isAddIconBaseState.value = (false)
        }
    }

    /**
     * Applies an icon returned as encoded bytes by the icon-pack activity; undecodable bytes leave
     * everything unchanged.
     */
    private fun dealChangeIconEvent(iconByte: ByteArray?) {
        val bitmap = BitmapFactory.decodeByteArray(iconByte, 0, iconByte?.size ?: 0)
        if (bitmap != null) {
            iconBitmapState.value = (bitmap)
            tempBitmap = bitmap
            if (isAddIconBase()) {
                isAddIconBaseState.value = (false)
            }
        }
    }

    /**
     * Handles both imagePick results in priority order: "package_icon" bytes, then a uri or "data"
     * bitmap from the crop. A non-OK result applies the uncropped album image when tempUri is set,
     * which onIconPackSelected prevents for pack picks.
     */
    private fun handleActivityResult(resultCode: Int, data: Intent?) {
        // select system image
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val iconByte = data.getByteArrayExtra("package_icon")
                if (iconByte != null) {
                    try {
                        dealChangeIconEvent(iconByte)
                    } catch (ignored: Exception) {
                    }
                    return
                }
            }
            if (data != null) {
                val uri: Uri? = data.data
                val extras = data.extras
                var bitmap: Bitmap? = null
                // The crop app places its returned bitmap under "data" when return-data was
                // requested.
                val parcelable = extras?.get("data")
                if (parcelable is Bitmap) {
                    bitmap = parcelable
                }
                if (uri != null || bitmap != null) {
                    try {
                        changeIconResultSecond(uri, bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
            }
        } else if (tempUri != null) {
            try {
                changeIconResultSecond(tempUri, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The first three entries are always template_0, icon_pack and select_pic. regularColor adds a
     * fixed list of 20, for 23 entries. Otherwise edit_info_1 to edit_info_39 are looked up by
     * name, and any missing ones are skipped because getIdentifier returns 0.
     */
    private fun initShapeTemplates() {
        shapeTemplates.clear()
        shapeTemplates.add(R.drawable.template_0)
        shapeTemplates.add(R.drawable.icon_pack)
        shapeTemplates.add(R.drawable.select_pic)
        if (regularColor) {
            val list = listOf(
                R.drawable.edit_info_4, R.drawable.edit_info_2, R.drawable.edit_info_18,
                R.drawable.template_5, R.drawable.edit_info_17, R.drawable.edit_info_34,
                R.drawable.edit_info_20, R.drawable.edit_info_3, R.drawable.edit_info_7,
                R.drawable.template_11, R.drawable.template_12, R.drawable.template_13,
                R.drawable.edit_info_38, R.drawable.edit_info_35, R.drawable.edit_info_36,
                R.drawable.template_peach, R.drawable.template_pear, R.drawable.edit_info_37,
                R.drawable.template_shit, R.drawable.edit_info_8
            )
            for (id in list) {
                shapeTemplates.add(id)
            }
        } else {
            for (i in 1..39) {
                val id = resources.getIdentifier("edit_info_$i", "drawable", packageName)
                if (id != 0) {
                    shapeTemplates.add(id)
                }
            }
            if ("com.welrovan.android13" == packageName) {
                // remove takes the value here, not an index, so edit_info_17 moves to position 5.
                // It is inserted even if the lookup above had not found it.
                shapeTemplates.remove((R.drawable.edit_info_17))
                shapeTemplates.add(5, (R.drawable.edit_info_17))
            }
        }
    }

    /**
     * Closes without sending anything, so the launcher keeps its current icon and label.
     */
    fun onCancel() {
        finish()
    }

    /**
     * With item type 1 a reset just closes. Otherwise the broadcast carries the id, trimmed label,
     * component and flags. A reset sends originIcon when there is no component or no stored
     * preference for it, and the current icon in every other case. Icons over 400 px on either
     * side are redrawn through UiUtils.createIconBitmap, and smaller ones are sent as is.
     */
    fun onConfirm(isResetIcon: Boolean) {
        if (itemType == 1 && isResetIcon) {
            finish()
        } else {
            val cpsendIntent = Intent()
            cpsendIntent.putExtra(EXTRA_ID, iconId)
            cpsendIntent.putExtra(EXTRA_LABLE, getIconName().trim())
            val cn = componentName
            if (isResetIcon && (cn == null || (ChangeIconPreference.getInstance(this).
                    getValue(cn.packageName, cn.className) == null))) {
                val originIcon = originIcon
                val displayIcon = if (originIcon != null && (originIcon.width > 400 || originIcon.height > 400)) {
                    UiUtils.createIconBitmap(BitmapDrawable(originIcon), this)
                } else {
                    originIcon
                }
                cpsendIntent.putExtra(EXTRA_BITMAP, displayIcon)
            } else {
                val displayIcon = getIconBitmap()?.let { currentIcon ->
                    if (currentIcon.width > 400 || currentIcon.height > 400) {
                        UiUtils.createIconBitmap(BitmapDrawable(currentIcon), this)
                    } else {
                        currentIcon
                    }
                }
                cpsendIntent.putExtra(EXTRA_BITMAP, displayIcon)
            }

            cpsendIntent.putExtra(EXTRA_NAME, componentName)
            cpsendIntent.putExtra(EXTRA_IS_APPLY_IN_DRAWER, isApplyInDrawer())
            cpsendIntent.putExtra(EXTRA_IS_RESET, isResetIcon)
            cpsendIntent.putExtra(EXTRA_IS_URI_SHORTCUT, isUriShortcut)
            cpsendIntent.action = EDITINFO_ACTION
            // Restricts delivery to receivers in this app's own package.
            cpsendIntent.setPackage(packageName)
            cpsendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendBroadcast(cpsendIntent)
            finish()
        }
    }

    /**
     * Registers the listener, attaches, then applies the current snapshot if there is one, so the
     * layout mode is current even before the first callback; onStop undoes this in reverse order.
     */
    public override fun onStart() {
        super.onStart()
        getAdaptiveWindowService().addListener(adaptiveWindowListener)
        getAdaptiveWindowService().attach(this)
        getAdaptiveWindowService().snapshot()?.let { state ->
            setLayoutMode(state.metrics.layoutMode)
        }
    }

    public override fun onStop() {
        getAdaptiveWindowService().detach(this)
        getAdaptiveWindowService().removeListener(adaptiveWindowListener)
        super.onStop()
    }

    /**
     * Returns the single lazily created service instance shared by onStart and onStop.
     */
    private fun getAdaptiveWindowService(): AdaptiveWindowService {
        return adaptiveWindowServiceLazy.value
    }

    private fun setLayoutMode(layoutMode: LayoutMode) {
        layoutModeState.value = layoutMode
    }

    fun setWallpaperTextColor(color: Int) {
        wallpaperTextColorState.intValue = color
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Clears any parked bitmaps so a later launch cannot pick them up, and removes the temporary
     * crop file.
     */
    public override fun onDestroy() {
        super.onDestroy()
        synchronized(InterpolatorBase.lock) {
            InterpolatorBase.pendingIcon = null
            InterpolatorBase.pendingOrigin = null
        }
        if (tempFile != null) {
            val file = File(tempFile!!)
            if (file.exists()) {
                try {
                    file.delete()
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        const val REQUEST_CHANGE_ICON_FROM_PACKAGE = 17
        const val REQUEST_CHANGE_ICON_FROM_CROP_FIRST = 15
        const val REQUEST_CHANGE_ICON_FROM_CROP_SECOND = 16

        const val EXTRA_ID = "icon_id"
        const val EXTRA_LABLE = "icon_title"
        const val EXTRA_IS_REGULAR_COLOR = "is_regular_color"

        const val EXTRA_LAUNCHER_STATE = "launcher_state"
        const val EXTRA_BITMAP = "icon_bitmap"
        const val EXTRA_ORIGIN_BITMAP = "origin_bitmap"

        const val EXTRA_NAME = "component_name"
        const val EXTRA_IS_APPLY_IN_DRAWER = "isApplyInDrawer"
        const val EXTRA_IS_RESET = "isReset"
        const val EXTRA_IS_URI_SHORTCUT = "is_shortcut"
        const val EXTRA_ICON_RESOURCE = "icon_resource"
        const val EXTRA_ITEM_TYPE = "item_type"
        /**
         * Default longest side for scaleBitmapSafely, applied both when starting and in
         * parseIntent.
         */
        const val MAX_SAFE_ICON_SIZE = 384

        const val PACKAGE_NAME = "package_name"
        const val APP_NAME = "app_name"

        /**
         * Action of the result broadcast that onConfirm sends.
         */
        const val EDITINFO_ACTION = "_editinfo_action"

        /**
         * getBasePath returns ROOT_PATH followed by ROOT_FILE; ROOT_PATH is filled by initRooPath
         * or lazily from sContext.
         */
        private var ROOT_PATH: String? = null
        private var sContext: Context? = null
        private var ROOT_FILE: String = ""

        /**
         * Scales both bitmaps and parks them in InterpolatorBase under the lock for parseIntent,
         * and sends the rest as extras. FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity
         * context.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, id: Long, title: String?,
                          icon: Bitmap?, origin: Bitmap?, componentName: ComponentName?, isWorkspace: Boolean,
                          shortcutIconResource: Intent.ShortcutIconResource?, isUriShortcut: Boolean,
                          isRegularColor: Boolean = false) {
            val scaledIcon = scaleBitmapSafely(icon)
            val scaledOrigin = scaleBitmapSafely(origin)
            synchronized(InterpolatorBase.lock) {
                InterpolatorBase.pendingIcon = scaledIcon
                InterpolatorBase.pendingOrigin = scaledOrigin
            }
            val intent = Intent(context, EditInfoActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_LABLE, title)
            intent.putExtra(EXTRA_ICON_RESOURCE, shortcutIconResource)
            intent.putExtra(EXTRA_NAME, componentName)
            intent.putExtra(EXTRA_LAUNCHER_STATE, isWorkspace)
            intent.putExtra(EXTRA_IS_URI_SHORTCUT, isUriShortcut)
            intent.putExtra(EXTRA_IS_REGULAR_COLOR, isRegularColor)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Channel extractors used for the corner color comparison in isIOSRuleAndScaleIcon.
         */
        private fun blue(color: Int): Int = Color.blue(color)

        private fun green(color: Int): Int = Color.green(color)

        private fun red(color: Int): Int = Color.red(color)

        /**
         * Samples the icon along its center row, center column, diagonal and corners.
         * result[0]: 1 when the opaque spans of the center row and column match and exceed 45%, else -1;
         * result[1]: scale factor for the shape mask;
         * result[2]: 1 when the transparent top inset matches the diagonal measure, else -1;
         * result[3]: the top-center color when the four corner samples share one color, else -1.
         */
        @JvmStatic
        fun isIOSRuleAndScaleIcon(icon: Bitmap?): FloatArray {
            // Stays all zeros for a null or recycled icon; callers treat result[0] of 0 as no
            // match.
            val result = FloatArray(4)
            if (icon != null && !icon.isRecycled) {
                val iconH = icon.height
                val iconW = icon.width
                // The loop covers only the shorter side, so on non-square icons part of the longer
                // center line is not sampled.
                val boundWidth = if (iconW < iconH) iconW else iconH

                var topTransparentEnd = 0.0
                var verticalOpaque = 0
                // Set once the center column meets its first non-transparent pixel in the top
                // half; topTransparent stops counting there.
                var topOpaqueFound = false
                // The corner comparison runs only once, at the first non-transparent pixel in the
                // top half of the center column.
                var cornerChecked = false
                var circleColor: Int = -1
                var topTransparent = 0.0
                var horizontalOpaque = 0

                for (x in 0 until boundWidth) {
                    val leftPixel = icon.getPixel(x, iconH / 2)
                    // A pixel counts as opaque with alpha 200 or more, for both the center row and
                    // the center column.
                    if (leftPixel != Color.TRANSPARENT && Color.alpha(leftPixel) >= 200) {
                        horizontalOpaque++
                    }
                    val midW = iconW / 2
                    val topPixel = icon.getPixel(midW, x)
                    if (topPixel != Color.TRANSPARENT && Color.alpha(topPixel) >= 200) {
                        verticalOpaque++
                    }
                    if (x < midW) {
                        if (!topOpaqueFound && Color.alpha(topPixel) == 0) {
                            topTransparent += 1.0
                        } else {
                            topOpaqueFound = true
                        }
                    }
                    val centerPixel: Int = icon.getPixel(x, x)
                    if (centerPixel != Color.TRANSPARENT) {
                        Color.alpha(centerPixel)
                    }
                    if (x < midW) {
                        if (cornerChecked || Color.alpha(topPixel) != 0) {
                            if (!cornerChecked) {
                                try {
                                    // Samples are taken 4 px inside the first opaque row, mirrored
                                    // to all four corners; near the right edge no inset is used.
                                    val slot = if (x + 4 >= iconW) 0 else 4
                                    val cx = x + slot
                                    val leftTop = icon.getPixel(cx, cx)
                                    val rightX = iconW - x - slot
                                    val rightTop = icon.getPixel(rightX, cx)
                                    val bottomY = iconH - x - slot
                                    val leftBottom = icon.getPixel(cx, bottomY)
                                    val rightBottom = icon.getPixel(rightX, bottomY)

                                    val redMin = minOf(red(leftTop), red(leftBottom), red(rightTop), red(rightBottom))
                                    val redMax = maxOf(red(leftTop), red(leftBottom), red(rightTop), red(rightBottom))
                                    val blueMin = minOf(blue(leftTop), blue(leftBottom), blue(rightTop), blue(rightBottom))
                                    val blueMax = maxOf(blue(leftTop), blue(leftBottom), blue(rightTop), blue(rightBottom))
                                    val greenMin = minOf(green(leftTop), green(leftBottom), green(rightTop), green(rightBottom))
                                    val greenMax = maxOf(green(leftTop), green(leftBottom), green(rightTop), green(rightBottom))
                                    // All channels must agree within 5 across the four corners for
                                    // the top-center color to be recorded as result[3].
                                    if (abs(redMin - redMax) <= 5 && abs(blueMin - blueMax) <= 5
                                        && abs(greenMin - greenMax) <= 5) {
                                        circleColor = topPixel
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            cornerChecked = true
                            continue
                        }
                        // Holds the last still transparent index times √2, the distance along the
                        // diagonal.
                        topTransparentEnd = x / Math.cos(Math.PI / 4)
                    }
                }

                val widthSegmenter = iconW / Math.cos(Math.PI / 4)
                // For a 100 px wide icon with 10 transparent top pixels, the left side is 50 - 10
                // = 40 and the right is 70.71 - 9 × 1.414 ≈ 57; the difference 17 is not below 4,
                // so the result is -1.
                result[2] = if (abs((iconW / 2 - topTransparent).toInt()
                        - (widthSegmenter / 2.0 - topTransparentEnd).toInt()) < 4) 1.0f else -1.0f

                val horizontalRatio = horizontalOpaque * 1.0f / iconW
                val verticalRatio = verticalOpaque * 1.0f / iconH
                // With 80 of 100 opaque in both the row and the column, both ratios are 0.8, so
                // result[0] = 1 and result[1] = 1.05 / 0.8 = 1.3125. This becomes 1.706 when
                // result[2] is 1.
                result[0] = if (abs(horizontalRatio - verticalRatio) < 0.01f
                    && minOf(horizontalRatio, verticalRatio) > 0.45f) 1.0f else -1.0f
                result[1] = 1.05f / (minOf(verticalOpaque, horizontalOpaque) * 1.0f / iconH)
                if (result[2] == 1.0f) {
                    result[1] = result[1] * 1.3f
                }
                result[3] = circleColor.toFloat()
            }
            return result
        }

        /**
         * Resolves ROOT_PATH once from sContext, trying the app's external files directory first
         * and then external storage; later calls reuse it.
         */
        @JvmStatic
        fun getBasePath(): String {
            if (TextUtils.isEmpty(ROOT_PATH) && sContext != null) {
                val path = sContext!!.getExternalFilesDir(null)
                if (path != null) {
                    ROOT_PATH = path.path
                } else {
                    val externalStorageDirectory = Environment.getExternalStorageDirectory()
                    if (externalStorageDirectory != null) {
                        ROOT_PATH = externalStorageDirectory.path
                    }
                }
            }
            return ROOT_PATH + ROOT_FILE
        }

        /**
         * Directory for the temporary crop files; changeIconResultFirst creates it when missing.
         */
        @JvmStatic
        fun getChangeIconPath(): String {
            return getBasePath() + "/.changeicon"
        }

        /**
         * A non-empty rootFile only sets ROOT_FILE and leaves ROOT_PATH to getBasePath. Otherwise
         * ROOT_PATH comes from filesDir, or from the external files directory when filesDir is
         * null.
         */
        @JvmStatic
        fun initRooPath(context: Context, filesDir: File?, rootFile: String) {
            sContext = context.applicationContext
            if (!TextUtils.isEmpty(rootFile)) {
                ROOT_FILE = rootFile
            } else {
                var path = filesDir
                if (path == null) {
                    path = context.getExternalFilesDir(null)
                }
                if (path != null) {
                    ROOT_PATH = path.path
                }
            }
        }

        /**
         * Returns null for null or recycled input and the same instance when both sides fit within
         * maxSize. Otherwise it scales with the aspect ratio kept and each side at least 1 px, so
         * 1000x250 gives 0.384 and 384x96. Any Throwable during scaling returns the original
         * bitmap.
         */
        @JvmStatic
        fun scaleBitmapSafely(bitmap: Bitmap?, maxSize: Int = MAX_SAFE_ICON_SIZE): Bitmap? {
            if (bitmap == null || bitmap.isRecycled) return null
            val width = bitmap.width
            val height = bitmap.height
            if (width <= maxSize && height <= maxSize) {
                return bitmap
            }
            return try {
                val scale = maxSize.toFloat() / maxOf(width, height)
                val targetWidth = (width * scale).toInt()
                val targetHeight = (height * scale).toInt()
                Bitmap.createScaledBitmap(
                    bitmap,
                    if (targetWidth < 1) 1 else targetWidth,
                    if (targetHeight < 1) 1 else targetHeight,
                    true
                )
            } catch (t: Throwable) {
                bitmap
            }
        }

        /**
         * Lets outside code push a window state's layout mode into the screen.
         */
        @JvmStatic
        fun applyWindowState(activity: EditInfoActivity, state: AdaptiveWindowState) = activity.setLayoutMode(state.metrics.layoutMode)

        /**
         * Stores the application context that getBasePath needs to resolve ROOT_PATH.
         */
        @JvmStatic
        fun setContext(context: Context) {
            sContext = context.applicationContext
        }
    }
}
