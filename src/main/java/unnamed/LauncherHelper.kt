/*
 * Holds many unrelated static helpers in one companion object: launcher gesture dispatch,
 * status-bar and settings launching, control-center preferences, purchase flags, Material theme
 * checks, DER signature validation, JSON and number parsing limits, color-scheme building,
 * composition helpers and hand-written coroutine state machines for flow terminal operations.
 * performGestureAction is the main path: it turns a gesture type into an action number and
 * dispatches to helpers such as expandNotificationPanel, openSettings, toggleRecentApps and
 * openWebSearch. The shared state is a handful of companion fields, above all gestureActionKey and
 * gestureActionUri, which performGestureAction writes in its first step and reads in its second,
 * and the cached default control list. The theme checks run before obtainStyledAttributes in both
 * obtainValidated methods. The flow helpers share one pattern: frame reuse, a label of 0 or 1, and
 * a holder that carries the collected result across suspension.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.IBinder
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import android.widget.Toast

import com.example.search.SearchActivity
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.model.x.launcher.R
import com.jallevia.launcher.CellLayout
import com.jallevia.launcher.Launcher
import com.jallevia.launcher.LauncherSetting
import com.jallevia.launcher.ShortcutActivity
import com.jallevia.launcher.Workspace
import com.jallevia.launcher.hide.HideAppsShowActivity
import com.jallevia.launcher.locker.UnlockPatternActivity
import com.jallevia.launcher.prime.PrimePaywallActivity
import com.jallevia.notificationtoolbar.OverlayService
import com.jallevia.slidingmenu.lib.SlidingMenu

import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.math.abs
import kotlin.math.max

/**
 * Base for effect builders: subclasses must implement buildIndexedEffect, and buildEffect returns
 * null unless overridden; everything else lives in the companion object and needs no instance.
 */
abstract class LauncherHelper {
    constructor()

    /**
     * Accepts exactly 32 key bytes; any other length throws InvalidKeyException before
     * KeyBytes.load runs, so nothing is loaded from a wrongly sized key.
     */
    constructor(keyBytes: ByteArray) {
        if (keyBytes.size != 32) {
            throw InvalidKeyException("The key length in bytes must be 32.")
        }
        KeyBytes.load(keyBytes)
    }

    companion object {
        /**
         * Builds the error text for a value that cannot be saved; the value is interpolated
         * through its toString, so a null value prints as null.
         */
        @JvmStatic
        fun unsaveableMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. " +
                "The default implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }
        /**
         * Chooses a palette by the ordinal of colorStyle, matching the branch comments: 0
         * multi-hue, 1 minimalist, 2 glass. Each branch passes HarmonizedColors a base color, a
         * list of accent colors, the style and a flag; any other ordinal goes to the error branch.
         */
        @JvmStatic
        fun createColorScheme(seedColor: SeedColor, colorStyle: ColorStyle): HarmonizedColors? = when (colorStyle.ordinal) {
            0 -> { // Multi-hue
                // Accent chroma has a floor of 20, and the third accent a floor of 80. A seed
                // chroma of 10 gives 20 and 80, while a seed chroma of 90 keeps 90 for both.
                val adjustedChroma = max(seedColor.chroma, 20.0f)
                val vibrantBackgroundChroma = max(seedColor.chroma, 80.0f)
                // The base color uses the seed chroma scaled by settings.chromaScale and clamped
                // to 5..40, with tone 12 in dark mode and 95 otherwise. For example, chroma 30
                // with a scale of 2.0 gives 60, which is clamped to 40.
                val settings = ColorSettings.current
                // Accents sit 30 degrees either side of the seed hue and 160 degrees away from it,
                // each hue passed through normalizeHue, with tones of 35, 45 and 55.
                HarmonizedColors(
                    AppLibraryView.colorFromHct(
                        seedColor.hue,
                        ThemeUtils.clamp(seedColor.chroma * settings.chromaScale, 5.0f, 40.0f),
                        if (settings.isDark) 12.0f else 95.0f
                    ),
                    CollectionUtils.listOfArray(
                        arrayOf(
                            AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(seedColor.hue + 30.0f), adjustedChroma, 35.0f),
                            AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(seedColor.hue - 30.0f), adjustedChroma, 45.0f),
                            AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(160.0f + seedColor.hue), vibrantBackgroundChroma, 55.0f),
                        )
                    ),
                    ColorStyle.MULTI_HUE,
                    false,
                )
            }
            1 -> { // Minimalist
                val adjustedChroma = max(seedColor.chroma, 20.0f)
                val backgroundChroma = max(seedColor.chroma, 80.0f)
                // Builds only two colors: a pale base on the seed hue at tone 92 with chroma of at
                // least 20, and one accent 160 degrees away at tone 45 with chroma of at least 80.
                HarmonizedColors(
                    AppLibraryView.colorFromHct(seedColor.hue, adjustedChroma, 92.0f),
                    CollectionUtils.singletonList(
                        AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(160.0f + seedColor.hue), backgroundChroma, 45.0f),
                    ),
                    ColorStyle.MINIMALIST,
                    false,
                )
            }
            2 -> { // Glass
                val adjustedChroma = max(seedColor.chroma, 20.0f)
                // Passes 0 as the base color and four list entries: the three shifted hues at tone
                // 50 with alpha set to 0.25, 0.5 and 0.7, then the seed color itself. This is the
                // only branch that passes true as the last argument.
                HarmonizedColors(
                    0,
                    ArrayList<Int>().apply {
                        // applyAlpha truncates alpha * 255, so 0.25 becomes 63, 0.5 becomes 127
                        // and 0.7 becomes 178, replacing the alpha of the HCT color.
                        add(applyAlpha(0.25f, AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(seedColor.hue + 30.0f), adjustedChroma, 50.0f)))
                        add(applyAlpha(0.5f, AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(seedColor.hue - 30.0f), adjustedChroma, 50.0f)))
                        add(applyAlpha(0.7f, AppLibraryView.colorFromHct(AppLibraryView.normalizeHue(160.0f + seedColor.hue), adjustedChroma, 50.0f)))
                        // The last entry keeps the seed's own chroma and tone, with no chroma
                        // floor and no applyAlpha call.
                        add(AppLibraryView.colorFromHct(seedColor.hue, seedColor.chroma, seedColor.tone))
                    },
                    ColorStyle.GLASS,
                    true,
                )
            }
            else -> {
                // Reached only for an ordinal above 2; if noWhenBranchMatched returns, the scheme
                // is null, so callers must handle a null result.
                ErrorReporter.noWhenBranchMatched()
                null
            }
        }
        /**
         * Maps the curve ordinal to a fixed parameter spec; any ordinal above 2 throws
         * NoSuchAlgorithmException naming the curve.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun getCurveSpec(curveType: CurveType): ECParameterSpec {
            return when (curveType.ordinal) {
                0 -> EcMath.P256
                1 -> EcMath.P384
                2 -> EcMath.P521
                else -> throw NoSuchAlgorithmException("curve not implemented:$curveType")
            }
        }
        /**
         * Looks up the interceptor element of the context and uses it only if it implements
         * DelayScheduler. A missing interceptor, or one that does not schedule, falls back to the
         * shared default instance.
         */
        @JvmStatic
        fun getDispatcherOrDefault(context: ExecutionContext): DelayScheduler {
            val element = context.get(ContextElement.interceptorKey)
            val scheduler = if (element is DelayScheduler) element else null
            return scheduler ?: DefaultDelayScheduler.instance
        }
        /**
         * Uses the identity hash, so the hex text stays the same even if the object overrides
         * hashCode; two distinct objects can still share a value.
         */
        @JvmStatic
        fun identityHexString(o: Any?): String {
            return Integer.toHexString(System.identityHashCode(o))
        }
        /**
         * Reads the button color from the same private preferences file that getSelectedControls
         * and saveControlCenterSelection use, so the file name must match in all three, spelled as
         * written. The fixed default applies until a color is stored.
         */
        @JvmStatic
        fun getControlCenterButtonColor(context: Context): Int {
            return context.getSharedPreferences(
                "pref_control_center_prefernce",
                Context.MODE_PRIVATE
            ).getInt("pref_control_center_button_color", -12409355)
        }
        @JvmStatic
        fun getSelectedControls(context: Context): String? {
            // Builds the default selection once per process and caches it in
            // controlCenterDefaultComponents, so later calls skip the concatenation. The value
            // holds four entries, each ComponentInfo{package/name} followed by a semicolon, so it
            // ends with a trailing separator.
            if (TextUtils.isEmpty(controlCenterDefaultComponents)) {
                controlCenterDefaultComponents =
                    "ComponentInfo{" + context.packageName + "/controlCenterGallery};" + "ComponentInfo{" + context.packageName + "/controlCenterClock};" + "ComponentInfo{" + context.packageName + "/controlCenterCalculator};" + "ComponentInfo{" + context.packageName + "/controlCenterCamera};"
            }
            // Returns the stored selection string, or the cached default when the key is absent.
            return context.getSharedPreferences(
                "pref_control_center_prefernce",
                Context.MODE_PRIVATE
            ).getString("pref_controls_selected", controlCenterDefaultComponents)
        }
        /**
         * Half-open range check: from is included and until is excluded, so isInRange(5.0, 5, 10)
         * is true and isInRange(10.0, 5, 10) is false.
         */
        @JvmStatic
        fun isInRange(d: Double, from: Int, until: Int): Boolean {
            return d >= from.toDouble() && d < until.toDouble()
        }
        // Validates the DER layout SEQUENCE { INTEGER, INTEGER } of a signature.
        @JvmStatic
        fun isDerEncodedSignature(signature: ByteArray): Boolean {
            // Eight bytes is the smallest form that can pass: 30 06 02 01 r 02 01 s, which is the
            // header pair plus two one-byte integers.
            if (signature.size < 8) {
                return false
            }
            // 48 is the SEQUENCE tag that must open the signature.
            if (signature[0].toInt() != 48) {
                return false
            }
            // The second byte is the short-form length unless it is 129, which means one further
            // length byte follows. Values of 128 and above 129 are rejected, so lengths that need
            // two or more length bytes never pass.
            var totalLength = signature[1].toInt() and 255
            val lengthBytes: Int
            if (totalLength == 129) {
                totalLength = signature[2].toInt() and 255
                // The one-byte long form is accepted only for lengths of 128 or more, since
                // smaller lengths must use the short form.
                if (totalLength < 128) {
                    return false
                }
                lengthBytes = 2
            } else if (totalLength == 128 || totalLength > 129) {
                return false
            } else {
                lengthBytes = 1
            }
            // The declared length must cover exactly the rest of the array. With the short form
            // and a size of 8 it must be 6, leaving no trailing bytes.
            if (totalLength != signature.size - 1 - lengthBytes) {
                return false
            }
            // Index lengthBytes + 1 is the first byte after the header, which must be the INTEGER
            // tag 2 for r.
            if (signature[lengthBytes + 1].toInt() != 2) {
                return false
            }
            val rLength = signature[lengthBytes + 2].toInt() and 255
            // r occupies rLength bytes from index lengthBytes + 3, so the s tag follows right
            // after it and the s length byte one place later. The bounds check comes before any of
            // this is read, so a too-large rLength cannot index past the end.
            val sTagIndex = lengthBytes + 3 + rLength
            val sLengthIndex = sTagIndex + 1
            if (sLengthIndex >= signature.size) {
                return false
            }
            if (rLength == 0) {
                return false
            }
            val rFirst = signature[lengthBytes + 3]
            // A set high bit in the first r byte would make r negative, so it is rejected.
            if ((rFirst.toInt() and 255) >= 128) {
                return false
            }
            // A leading zero is allowed only when the next byte has its high bit set; otherwise
            // the zero is padding that minimal encoding forbids. For example, 00 7F fails while 00
            // 80 passes.
            if (rLength > 1 && rFirst.toInt() == 0 && (signature[lengthBytes + 4].toInt() and 255) < 128) {
                return false
            }
            // The byte right after r must be the INTEGER tag for s.
            if (signature[lengthBytes + 3 + rLength].toInt() != 2) {
                return false
            }
            val sLength = signature[sLengthIndex].toInt() and 255
            // s must end exactly at the end of the array. Trace for 30 06 02 01 01 02 01 01:
            // lengthBytes is 1, rLength 1, sTagIndex 5 and sLength 1, and 5 + 2 + 1 equals the
            // size of 8.
            if (sTagIndex + 2 + sLength != signature.size) {
                return false
            }
            if (sLength == 0) {
                return false
            }
            // Index lengthBytes + 5 + rLength equals sTagIndex + 2, the first byte of s, which
            // gets the same sign and padding checks as r.
            val sFirst = signature[lengthBytes + 5 + rLength]
            if ((sFirst.toInt() and 255) >= 128) {
                return false
            }
            if (sLength > 1 && sFirst.toInt() == 0 && (signature[lengthBytes + 6 + rLength].toInt() and 255) < 128) {
                return false
            }
            return true
        }
        /**
         * Does nothing unless enabled. Maps the selection end into the transformed text, picks a
         * cursor rectangle, moves its top-left corner into root coordinates and rebuilds a rect of
         * the same size there. The rect is published only when the holder's current handle state
         * equals selection.
         */
        @JvmStatic
        fun updateSelectionHandle(
            entry: TextEntry,
            editState: TextDelegate,
            layout: TextEditState2,
            holder: TextSelectionHolder,
            selection: SelectionHandleState,
            enabled: Boolean,
            editable: InverseMapper
        ) {
            if (enabled) {
                // The selection end goes through originalToTransformed because cursorRect and the
                // text length below refer to the laid-out, transformed text.
                var offset = editable.originalToTransformed(TextSelection.getEnd(entry.selection))
                // Handles three cases. An offset inside the text uses its own rect. An offset at
                // or past the end steps back one so cursorRect gets an existing index; for
                // example, length 5 and offset 5 use 4. An empty text gets a rect 1 wide at the
                // origin, whose height comes from the low 32 bits of the computed empty-line size.
                val rect = if (offset < layout.layoutInput.annotatedText.text.length) {
                    layout.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    layout.cursorRect(offset)
                } else {
                    val size = TextDelegate.computeEmptyLineSize(editState.style, editState.density, editState.fontResolver)
                    Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                // Only the top-left corner goes through toRootOffset; the width and height are
                // reused as measured.
                val rootOffset = holder.toRootOffset(CoordinateUtils.offset(rect.left, rect.top))
                val handleRect: Bounds =
                    BoundsUtils.rectFromOffsetAndSize(
                        CoordinateUtils.offset(OffsetValue.getX(rootOffset), OffsetValue.getY(rootOffset)),
                        CoordinateUtils.packSize(rect.width(), rect.height())
                    )
                // The update is skipped when another handle state is current, so this call never
                // moves a different handle's rect.
                if (ObjectsUtil.equal(selection.state.current.get() as SelectionHandleState?, selection)) {
                    selection.rectSink.update(handleRect)
                }
            }
        }
        /**
         * Runs both theme checks before obtaining the array, so a misconfigured theme fails before
         * any attribute is read. The caller owns the returned TypedArray and must recycle it.
         */
        @JvmStatic
        fun obtainValidatedAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceIndices: Int
        ): TypedArray {
            checkTextAppearance(context, set, defStyleAttr, defStyleRes)
            checkTextAppearanceAttrs(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIndices)
            return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        }
        /**
         * Uses the same checks in the same order as obtainValidatedAttributes, but wraps the array
         * together with its context in StyledAttributes.
         */
        @JvmStatic
        fun obtainValidatedTypedArray(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceIndices: Int
        ): StyledAttributes {
            checkTextAppearance(context, set, defStyleAttr, defStyleRes)
            checkTextAppearanceAttrs(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIndices)
            val obtainStyledAttributes = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
            return StyledAttributes(context, obtainStyledAttributes)
        }
        /**
         * Tries three steps in order: the launcher's own web search intent, then the system
         * WEB_SEARCH action in a new task, then a short activity_not_found toast. Any exception,
         * not only a missing activity, moves on to the next step.
         */
        @JvmStatic
        fun openWebSearch(launcher: Launcher) {
            val intent = WebFeatures.webSearchIntent(launcher)
            try {
                launcher.startActivity(intent)
                return
            } catch (e: Exception) {
                try {
                    val webSearchIntent = Intent("android.speech.action.WEB_SEARCH")
                    webSearchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launcher.startActivity(webSearchIntent)
                } catch (e1: Exception) {
                    Toast.makeText(launcher, R.string.activity_not_found, 0).show()
                }
            }
        }
        @JvmStatic
        fun readJsonElementSafely(reader: JsonReader): JsonElement {
            // isEmpty stays true only if peek throws, which marks an input that ended before its
            // first token.
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return com.google.gson.internal.bind.b.z.b(reader) as JsonElement
            } catch (e: EOFException) {
                if (isEmpty) {
                    return JsonNull.INSTANCE
                }
                throw JsonSyntaxException(e)
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }
        /**
         * Checks the string length first, so a huge input is rejected before BigDecimal parses it.
         * It then rejects a scale of 10000 or more in either direction: 1e-20000 has scale 20000
         * and 1e20000 has scale -20000, and both throw NumberFormatException.
         */
        @JvmStatic
        fun parseBigDecimal(s: String): BigDecimal {
            checkNumberLength(s)
            val bigDecimal = BigDecimal(s)
            if (abs(bigDecimal.scale().toLong()) < 10000) {
                return bigDecimal
            }
            throw NumberFormatException("Number has unsupported scale: $s")
        }
        /**
         * Calls beforeExpandStatusBar, then invokes expandNotificationsPanel on the status bar
         * service by reflection. If anything in that throws, including a null service rejected by
         * Method.invoke, it retries with the method named expand after setting statusBarRequest to
         * 1008. The retry only happens for a non-null service, and its failure is printed and
         * ignored.
         */
        @JvmStatic
        fun expandNotificationPanel(launcher: Launcher) {
            val systemService = launcher.getSystemService("statusbar")
            try {
                launcher.beforeExpandStatusBar()
                Class.forName("android.app.StatusBarManager")
                    .getDeclaredMethod("expandNotificationsPanel")
                    .invoke(systemService)
            } catch (e: Exception) {
                try {
                    val statusBarManager = Class.forName("android.app.StatusBarManager")
                    if (systemService != null) {
                        launcher.statusBarRequest = 1008
                        statusBarManager.getDeclaredMethod("expand").invoke(systemService)
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        /**
         * Remembers a value across recreation through a saved-state registry. The first
         * composition at this position restores the value by key or calls init. Later compositions
         * reuse the holder's value while the inputs are equal element by element, and call init
         * again otherwise. A second remembered updater is replaced whenever any dependency
         * changes, and is then run through sideEffect.
         */
        @JvmStatic
        fun rememberCachedValue(
            inputs: Array<Any?>,
            resolver: ValueResolver?,
            init: Action,
            composer: ComposerScope?,
            changedFlags: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults selects the default saver. Without that bit, resolver must be
            // non-null.
            val saver = if ((defaults and 2) != 0) ValueResolver.DEFAULT else resolver!!
            val composerImpl = composer as GroupComposer
            val keyHash = composerImpl.compoundKeyHash
            QuickAccess.checkRadix(36)
            // The key is the compound key hash written in base 36; for example, a hash of 1295
            // gives zz. The same key is used for consumeRestored and is handed to both the holder
            // and the updater.
            val key = Integer.toString(keyHash, 36)
            val registry = composerImpl.consume(ResolveContext.localRegistry) as ResolveContext?
            var remembered = composerImpl.rememberedValue()
            val empty = ClientMode.EMPTY
            var value: Any? = null
            // EMPTY marks a slot that was never written, so this block runs only on the first
            // composition at this position. A restored value takes priority; init runs when there
            // is no registry, no stored entry, or the saver restores null.
            if (remembered === empty) {
                var restoredValue: Any? = null
                if (registry != null) {
                    val stored = registry.consumeRestored(key)
                    if (stored != null) {
                        restoredValue = saver.restore(stored)
                    }
                }
                val initialValue = restoredValue ?: init.invoke()
                val newHolder = CachedValueHolder(saver, registry, key, initialValue, inputs)
                composerImpl.updateRememberedValue(newHolder)
                remembered = newHolder
            }
            val holder = remembered as CachedValueHolder
            // Arrays.equals compares each element with equals, so new but equal inputs keep the
            // old value. Any difference, or a null value, calls init for a fresh one, which
            // reaches the holder only through the new updater.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init.invoke()
            }
            // Uses the non-short-circuit or, so every changed and changedInstance call runs on
            // every pass, whichever one reports a change first.
            val changed = composerImpl.changedInstance(holder) or composerImpl.changedInstance(saver) or
                composerImpl.changedInstance(registry) or composerImpl.changed(key) or
                composerImpl.changedInstance(value) or composerImpl.changedInstance(inputs)
            var effect = composerImpl.rememberedValue()
            if (changed || effect === empty) {
                val updater = CachedValueUpdater(holder, saver, registry, key, value, inputs)
                composerImpl.updateRememberedValue(updater)
                effect = updater
            }
            ObjectsUtil.sideEffect(effect as Action, composerImpl)
            return value
        }
        /**
         * Writes synchronously with commit, to the file and key that getSelectedControls reads.
         * Passing null removes the key, so the next read returns the default list.
         */
        @JvmStatic
        fun saveControlCenterSelection(context: Context, str: String?) {
            context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit()
                .putString("pref_controls_selected", str).commit()
        }
        /**
         * Picks the page nearest the screen center, or nextPage when none is found (-1). It stores
         * that page's screen id and a container of -100 on the launcher's pending item, then opens
         * ShortcutActivity with request code 1. A negative screen id returns before anything is
         * changed.
         */
        @JvmStatic
        fun addShortcutToCurrentPage(launcher: Launcher, workspace: Workspace) {
            val pageNearestToCenterOfScreen: Int = workspace.pageNearestToCenterOfScreen
            val screenId = workspace.getIdForScreen(
                workspace.getChildAt(
                    if (pageNearestToCenterOfScreen == -1) workspace.nextPage else pageNearestToCenterOfScreen
                ) as CellLayout
            )
            if (screenId < 0) {
                return
            }
            val pendingInfo: ItemInfo = launcher.pendingAddInfo
            pendingInfo.container = -100L
            pendingInfo.screenId = screenId
            launcher.startActivityForResult(Intent(launcher, ShortcutActivity::class.java), 1)
        }
        @JvmStatic
        fun toggleRecentApps(launcher: Launcher) {
            // The intent names the SystemUI recents activity explicitly, and EXCLUDE_FROM_RECENTS
            // keeps this launch out of the recents list itself.
            val intent = Intent("com.android.systemui.recent.action.TOGGLE_RECENTS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            intent.component =
                ComponentName("com.android.systemui", "com.android.systemui.recent.RecentsActivity")
            try {
                launcher.startActivity(intent)
            } catch (e: Exception) {
                try {
                    // Falls back to the status bar service through reflection.
                    val serviceManager = Class.forName("android.os.ServiceManager")
                    // getService is static, so the receiver passed to invoke is ignored. A null
                    // result fails at the cast and lands in the catch below.
                    val binder = serviceManager.getMethod("getService", String::class.java)
                        .invoke(serviceManager, "statusbar") as IBinder
                    // Loads the interface class by the descriptor name that the binder reports,
                    // takes asInterface from its first nested class, and then calls
                    // toggleRecentApps on the returned object.
                    val statusBarClass = Class.forName(binder.interfaceDescriptor)
                    val statusBar = statusBarClass.classes[0].getMethod("asInterface", IBinder::class.java)
                        .invoke(null, binder)
                    val toggle = statusBarClass.getMethod("toggleRecentApps")
                    toggle.isAccessible = true
                    toggle.invoke(statusBar)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        /**
         * Works in two steps: it turns gestureType into an action number, then dispatches on that
         * number. Configurable gestures (3 to 7 and 10 to 13) read the stored action and record
         * its preference key and shortcut URI. Type 9 keeps the caller's actionId and actionUri.
         * Types 14, 15 and 16 map to the fixed actions 18, 11 and 19, and every other type becomes
         * 0, which does nothing.
         */
        @JvmStatic
        fun performGestureAction(
            gestureType: Int,
            launcher: Launcher,
            actionId: Int,
            componentString: String?,
            actionUri: String?
        ) {
            var action = actionId
            var componentValue: String? = componentString
            when (gestureType) {
                3 -> {
                    action = ThemePrefs.getSwipeUpGesture(launcher)
                    // gestureActionKey and gestureActionUri are companion fields that actions 6
                    // and 7 read below. Type 9 changes only the URI, so a key left by an earlier
                    // gesture stays in place.
                    gestureActionKey = "pref_guesture_swipe_up_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_swipe_up")
                }
                4 -> {
                    action = ThemePrefs.getSwipeDownGesture(launcher)
                    gestureActionKey = "pref_guesture_swipe_down_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_swipe_down")
                }
                5 -> {
                    action = ThemePrefs.getPinchInGesture(launcher)
                    gestureActionKey = "pref_guesture_pinch_in_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_pinch_in")
                }
                6 -> {
                    action = ThemePrefs.getPinchOutGesture(launcher)
                    gestureActionKey = "pref_guesture_pinch_out_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_pinch_out")
                }
                7 -> {
                    action = ThemePrefs.getDesktopDoubleTapGesture(launcher)
                    gestureActionKey = "pref_guesture_desktop_double_tap_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_desktop_double_tap")
                }
                9 -> {
                    gestureActionUri = actionUri
                }
                10 -> {
                    action = ThemePrefs.getTwoFingersUpGesture(launcher)
                    gestureActionKey = "pref_guesture_two_fingers_up_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_two_fingers_up")
                }
                11 -> {
                    action = ThemePrefs.getTwoFingersDownGesture(launcher)
                    gestureActionKey = "pref_guesture_two_fingers_down_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_two_fingers_down")
                }
                12 -> {
                    action = ThemePrefs.getTwoFingersRotateCcwGesture(launcher)
                    gestureActionKey = "pref_guesture_two_fingers_rotate_ccw_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_two_fingers_rotate_ccw")
                }
                13 -> {
                    action = ThemePrefs.getTwoFingersRotateCwGesture(launcher)
                    gestureActionKey = "pref_guesture_two_fingers_rotate_cw_string"
                    gestureActionUri = ThemePrefs.getShortcutIntent(launcher, "pref_guesture_two_fingers_rotate_cw")
                }
                // These gestures have no stored choice: 14 shows overlay panels through action 18,
                // 15 opens search through action 11, and 16 removes panels through action 19.
                14 -> action = 18
                15 -> action = 11
                16 -> action = 19
                else -> action = 0
            }
            val workspace = launcher.workspaceView
            // Actions 0 and 14, and any value above 19, have no branch, so they do nothing.
            when (action) {
                1 -> expandNotificationPanel(launcher)
                2 -> openSettings(launcher)
                3 -> launcher.startActivity(Intent(launcher, LauncherSetting::class.java))
                4 -> launcher.showAppsDrawer(true, true)
                5 -> if (workspace != null) {
                    // isGestureScroll is set before snapToPage, so the flag is already in place
                    // when the snap starts.
                    Launcher.isGestureScroll = true
                    workspace.snapToPage(workspace.defaultPage)
                }
                6 -> {
                    try {
                        // When the caller passes no component, the string stored under
                        // gestureActionKey is used instead. It must have the form package;class,
                        // where the first part becomes the package and the second the class, as in
                        // com.a;com.a.Main. A missing string, a missing separator or a failed
                        // launch throws inside the try and is dropped silently.
                        if (componentValue == null) {
                            componentValue = ThemePrefs.getPreferenceStringOrDefault(launcher, gestureActionKey)
                        }
                        var parts: Array<String>? = null
                        if (componentValue != null) {
                            parts = componentValue.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                        }
                        val componentName = ComponentName(parts!![0], parts[1])
                        // interceptLaunch can take over the launch; when it returns true, nothing
                        // else is started.
                        if (Launcher.interceptLaunch(launcher, componentName)) {
                            return
                        }
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.component = componentName
                        intent.action = "android.intent.action.MAIN"
                        launcher.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                7 -> {
                    try {
                        // gestureActionUri must hold an intent URI; a null or unparsable value
                        // throws, and the error is only printed.
                        launcher.startActivity(Intent.parseUri(gestureActionUri, 0))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                8 -> workspace?.enterOverviewMode(true)
                9 -> toggleRecentApps(launcher)
                10 -> {
                    // Flips the stored hide-notification-bar flag. The new state is applied to the
                    // launcher first, then saved under pref_desktop_hide_notification_bar in the
                    // launcher's preference file.
                    val hide = !ThemePrefs.isDesktopHideNotificationBar(launcher)
                    launcher.setNotificationBarHidden(hide)
                    PreferenceHelper.getInstance(launcher).putBoolean(PreferenceHelper.getPrefsName(launcher), "pref_desktop_hide_notification_bar", hide)
                }
                11 -> {
                    try {
                        // Recent apps are set on the search page before the search screen opens; a
                        // failure in either call is ignored.
                        launcher.setRecentAppsToSearchPage()
                        SearchActivity.startSearch(launcher, false, false)
                    } catch (e: Exception) {
                    }
                }
                12 -> openWebSearch(launcher)
                // Hidden apps open behind the pattern screen (request code 1101) only when locking
                // is on and a pattern exists. With locking on but no pattern, or with locking off,
                // the root layout becomes invisible (4) and the hidden-apps screen opens with
                // request code 1001.
                13 -> if (ThemePrefs.isLockHiddenApps(launcher)) {
                    if (!TextUtils.isEmpty(ThemePrefs.getUnlockPattern(launcher))) {
                        UnlockPatternActivity.startUnlockPattern(launcher, 1101, null, null)
                    } else {
                        launcher.rootLayout.visibility = 4
                        HideAppsShowActivity.start(launcher, 1001)
                    }
                } else {
                    launcher.rootLayout.visibility = 4
                    HideAppsShowActivity.start(launcher, 1001)
                }
                15 -> launcher.openQuickSettingsPanel()
                // The broadcast action is the launcher's own package name plus
                // .open_control_center, and setting the package limits delivery to that one
                // package.
                16 -> launcher.sendBroadcast(
                    Intent(launcher.packageName + ".open_control_center").apply {
                        `package` = "com.model.x.launcher"
                    }
                )
                17 -> {
                    // When the drawer is enabled and app_library_open_with_drawer is true or
                    // unset, the drawer opens and the method returns; otherwise control falls
                    // through to the sidebar.
                    if (LauncherUtilities.isDrawerEnabled) {
                        val defaults = ThemePrefs.defaultValues
                        if (PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("app_library_open_with_drawer", true)) {
                            launcher.showAppsDrawer(true, false)
                            return
                        }
                    }
                    val sidebar = launcher.sidebarController
                    // Nothing happens without a sidebar controller. The sidebar also stays as it
                    // is when the home panel is current, unlocked and not showing.
                    if (sidebar != null) {
                        val sidebarLauncher = sidebar.launcher
                        val homePanel = sidebar.homePanel
                        if (sidebar.currentPanel === homePanel && homePanel != null && !homePanel.isLocked && !homePanel.isShowing()) {
                            return
                        }
                        // The background is attached only once. When it has no parent and is not
                        // visible (0), it gets a drawable built from the wallpaper bitmap, is
                        // added to the root layout and becomes visible.
                        if (sidebar.backgroundView.parent == null && sidebar.backgroundView.visibility != 0) {
                            val drawable = BitmapDrawable(sidebarLauncher.getWallpaperBitmap(1610612736))
                            sidebar.backgroundView.setBackgroundDrawableNoAnimator(drawable)
                            sidebarLauncher.rootLayout.addView(sidebar.backgroundView)
                            sidebar.backgroundView.visibility = 0
                        }
                        // Shows the current panel directly, without animation: home panel input is
                        // switched off, the current panel is shown and raised, progress is set to
                        // 0, the controller is marked open and not animating, and sliding on the
                        // menu is disabled.
                        sidebar.homePanel.setInteractive(false)
                        sidebar.currentPanel.visibility = 0
                        sidebar.currentPanel.bringToFront()
                        sidebar.setProgress(0.0f)
                        sidebar.isOpen = true
                        sidebar.setAnimating(false)
                        (sidebarLauncher.slidingMenuHolder.menu as SlidingMenu).setSlidingEnabled(false)
                    }
                }
                // Both overlay actions need permission to draw over other apps; without it they
                // only request it. With permission and shadow enabled, action 18 shows panels on a
                // running service, or starts the service when it is enabled but not running,
                // ignoring start failures. Action 19 only removes panels from a running service.
                18 -> if (AppCategorizer.canDrawOverlays(launcher)) {
                    if (LauncherUtilities.isShadowEnabled) {
                        val overlayService = OverlayService.instance
                        if (overlayService != null) {
                            overlayService.showPanels()
                        } else if (WebFeatures.isOverlayServiceEnabled(launcher)) {
                            val intent = Intent(launcher, OverlayService::class.java)
                            try {
                                launcher.startService(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    LauncherSetting.requestOverlayPermission(launcher)
                }
                19 -> if (AppCategorizer.canDrawOverlays(launcher)) {
                    if (LauncherUtilities.isShadowEnabled) {
                        val overlayService = OverlayService.instance
                        if (overlayService != null) {
                            overlayService.removePanels()
                        }
                    }
                } else {
                    LauncherSetting.requestOverlayPermission(launcher)
                }
            }
        }
        /**
         * Resolves the system settings activity with MATCH_DEFAULT_ONLY (65536) and launches the
         * first match through an explicit component intent, falling back to
         * com.android.settings.Settings when nothing matches. After a successful start, the
         * component is added to the recent components. Any exception switches to the plain
         * settings action intent, whose own failure is ignored.
         */
        @JvmStatic
        fun openSettings(context: Context) {
            try {
                val intent = Intent("android.settings.SETTINGS")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                val queryIntentActivities = context.packageManager.queryIntentActivities(
                    intent,
                    65536
                )
                val className: String?
                val packageName: String?
                if (queryIntentActivities != null && queryIntentActivities.size > 0) {
                    val activityInfo = queryIntentActivities[0].activityInfo
                    packageName = activityInfo.packageName
                    className = activityInfo.name
                } else {
                    packageName = "com.android.settings"
                    className = "com.android.settings.Settings"
                }
                // Launches only if interceptLaunch does not take over; when it returns true,
                // nothing starts and nothing is recorded as recent.
                if (packageName != null && className != null && !Launcher.interceptLaunch(
                        context,
                        ComponentName(packageName, className)
                    )
                ) {
                    val launchIntent: Intent = WebFeatures.componentIntent(packageName, className)
                    context.startActivity(launchIntent)
                    val componentName = launchIntent.component
                    if (componentName != null) {
                        FavoriteAppManager.getInstance(context).addRecentComponent(componentName)
                    }
                }
            } catch (e: Exception) {
                val fallbackIntent = Intent("android.settings.SETTINGS")
                fallbackIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                // The fallback intent has no component, so interceptLaunch receives null here.
                if (!Launcher.interceptLaunch(
                        context,
                        fallbackIntent.component
                    )
                ) {
                    try {
                        context.startActivity(fallbackIntent)
                    } catch (e1: Exception) {
                    }
                }
            }
        }
        /**
         * Accepts only the exact strings listed, so 14, a padded value such as 07 or one with
         * spaces, or any other text returns -1.
         */
        @JvmStatic
        fun parseGestureId(str: String): Int {
            return when (str) {
                "0" -> 0
                "1" -> 1
                "8" -> 8
                "2" -> 2
                "3" -> 3
                "4" -> 4
                "5" -> 5
                "6" -> 6
                "7" -> 7
                "9" -> 9
                "10" -> 10
                "11" -> 11
                "12" -> 12
                "13" -> 13
                "15" -> 15
                "16" -> 16
                "17" -> 17
                else -> -1
            }
        }
        /**
         * Wrapper continuations use their own toString. Any other continuation yields its toString
         * followed by @ and the hex identity hash. If toString throws, the failure is captured as
         * ResultFailure and the class name takes the place of the toString text, so a throwing
         * toString does not escape.
         */
        @JvmStatic
        fun safeToString(continuation: SuspendContinuation): String {
            if (continuation is DispatchedContinuationWrapper) {
                return continuation.toString()
            }
            val description: Any = try {
                "$continuation@${identityHexString(continuation)}"
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            return (if (ResultChecks.exceptionOrNull(description) != null) {
                "${continuation.javaClass.name}@${identityHexString(continuation)}"
            } else {
                description
            }) as String
        }
        /**
         * Adds 999999 ns before converting to whole milliseconds, so a partial millisecond counts
         * as a full one: 1 ns becomes 1 ms. Zero and negative durations give 0.
         */
        @JvmStatic
        fun coerceDelayMillis(duration: Long): Long {
            return if (duration > 0) {
                DurationUtils.toWholeMillis(DurationUtils.plus(duration, DurationUtils.toDuration(999999L, TimeUnit.NANOSECONDS)))
            } else {
                0L
            }
        }
        // Strips leading zero bytes, keeping one zero byte when the high bit is set.
        @JvmStatic
        fun toUnsignedBytes(bytes: ByteArray): ByteArray {
            // An all-zero input keeps its last byte, so [0, 0] becomes [0]. A remaining first byte
            // with its high bit set gets one zero byte in front: [0, 0, 0x80, 1] has start 2 and
            // prefix 1, giving [0, 0x80, 1].
            var prefix = 0
            var start = 0
            while (start < bytes.size && bytes[start].toInt() == 0) {
                start++
            }
            if (start == bytes.size) {
                start = bytes.size - 1
            }
            if ((bytes[start].toInt() and 0x80) == 128) {
                prefix = 1
            }
            val result = ByteArray(bytes.size - start + prefix)
            System.arraycopy(bytes, start, result, prefix, bytes.size - start)
            return result
        }
        /**
         * Wraps ListItemLayout.render: it opens a restart group, builds change bits for the
         * parameters, and skips the body when nothing changed and the composer allows skipping;
         * otherwise it resolves defaults and renders. The restart block set at the end receives
         * the resolved values with the original changed and defaults, so a later recomposition
         * calls back with the same arguments.
         */
        @JvmStatic
        fun SwitchCompositeContent(
            onClick: Action,
            content: ComposableLambdaHolder,
            modifier: Modifier2,
            icon: BinaryFunction?,
            title: BinaryFunction,
            trailing: BinaryFunction,
            shape: ThemeState?,
            containerColor: Long,
            contentColor: Long,
            iconColor: Long,
            titleColor: Long,
            interactionState: InteractionState?,
            composer: ComposerScope?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(-2081346864)
            // For a parameter whose bits in changed are zero, the instance is compared with the
            // previous call and one of two bits is set: onClick gets 4 when it differs and 2 when
            // it matches. Bits the caller already supplied are kept as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
            }
            // Fixed bits are ORed in for parameters that are not compared here. A defaulted icon
            // (bit 8 of defaults) also gets fixed bits instead of an instance check.
            var dirtyWithIcon = dirty or 0x180
            val iconDefaulted = defaults and 8
            var resolvedIcon: BinaryFunction? = icon
            if (iconDefaulted != 0) {
                dirtyWithIcon = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyWithIcon = dirtyWithIcon or if (composerImpl.changedInstance(icon)) 2048 else 1024
            }
            var dirtyAll = dirtyWithIcon or 0x6000
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or if (composerImpl.changedInstance(title)) 131072 else 65536
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or if (composerImpl.changedInstance(trailing)) 1048576 else 524288
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000000
            }
            var resolvedContainerColor = containerColor
            var resolvedContentColor = contentColor
            var resolvedIconColor = iconColor
            var resolvedTitleColor = titleColor
            val resolvedShape: ThemeState?
            val resolvedInteractionState: InteractionState?
            val resolvedModifier: Modifier2
            // The body is skipped only when the masked bits equal the all-unchanged pattern and
            // the composer is skipping. The passed shape, interaction state and modifier then go
            // to the restart block.
            if ((0x12492493 and dirtyAll) == 306783378 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                resolvedShape = shape
                resolvedInteractionState = interactionState
                resolvedModifier = modifier
            } else {
                composerImpl.startDefaults()
                val finalDirty: Int
                // Bit 1 of changed, with valid defaults, means the passed values are reused.
                // Otherwise theme values replace the shape and the four colors, a new
                // InteractionState and the empty modifier are used, and a defaulted icon becomes
                // null.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    finalDirty = dirtyAll and 0x803fffff.toInt()
                    resolvedShape = shape
                    resolvedInteractionState = interactionState
                    resolvedModifier = modifier
                } else {
                    resolvedIcon = if (iconDefaulted != 0) null else resolvedIcon
                    resolvedShape = ThemeKeys.shape(1, composerImpl)
                    resolvedContainerColor = ThemeKeys.color(38, composerImpl)
                    resolvedContentColor = ThemeKeys.color(31, composerImpl)
                    // finalDirty keeps the low 22 bits and the top bit; render then receives it
                    // with bit 0 cleared, plus 3456 as its second mask.
                    finalDirty = dirtyAll and 0x803fffff.toInt()
                    resolvedIconColor = ThemeKeys.color(18, composerImpl)
                    resolvedTitleColor = ThemeKeys.color(19, composerImpl)
                    resolvedInteractionState = InteractionState()
                    resolvedModifier = EmptyModifier.INSTANCE
                }
                composerImpl.endDefaults()
                ListItemLayout.render(
                    onClick,
                    content,
                    resolvedModifier,
                    resolvedIcon,
                    title,
                    trailing,
                    resolvedShape,
                    resolvedContainerColor,
                    resolvedContentColor,
                    resolvedIconColor,
                    resolvedTitleColor,
                    resolvedInteractionState,
                    composerImpl,
                    finalDirty and 0x7ffffffe,
                    3456
                )
            }
            // A restart block is set only when endRestartGroup returns a scope.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SwitchContentRestart(
                    onClick,
                    content,
                    resolvedModifier,
                    resolvedIcon,
                    title,
                    trailing,
                    resolvedShape,
                    resolvedContainerColor,
                    resolvedContentColor,
                    resolvedIconColor,
                    resolvedTitleColor,
                    resolvedInteractionState,
                    changed,
                    defaults,
                    1
                )
            }
        }
        /**
         * Maps the raw hyphens value to a label: 1 is None, 2 is Auto, Int.MIN_VALUE is
         * Unspecified, and any other value is Invalid.
         */
        @JvmStatic
        fun hyphensToString(i: Int): String {
            return if (i == 1) {
                "Hyphens.None"
            } else if (i == 2) {
                "Hyphens.Auto"
            } else {
                if (i == Int.MIN_VALUE) "Hyphens.Unspecified" else "Invalid"
            }
        }
        /**
         * Lays out content in a box aligned top-start. When the body runs, the top-start alignment
         * replaces alignment and is what the restart block stores; when the body is skipped, the
         * passed alignment is stored.
         */
        @JvmStatic
        fun ThemedCompositeContent(
            modifier: Modifier2,
            alignment: TimeCalculator?,
            content: ComposableLambdaHolder,
            composer: ComposerScope?,
            changed: Int
        ) {
            var resolvedAlignment = alignment
            val composerImpl = composer as GroupComposer
            composerImpl.startRestartGroup(1781813501)
            // Only modifier is compared. 0x1b0 sets fixed bits for alignment and content, so
            // skipping depends on the modifier bits and the composer.
            val dirty = (if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else changed) or 0x1b0
            if ((dirty and 0x493) == 1170 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val topStart = ComposerKeys.topStartAlignment
                resolvedAlignment = topStart
                val measurePolicy = BoxLayouts.measurePolicy(topStart, false)
                val policyChanged = composerImpl.changed(measurePolicy)
                // The content wrapper is remembered, and rebuilt only when the measure policy
                // changes or the slot is empty.
                var remembered = composerImpl.rememberedValue()
                if (policyChanged || remembered === ClientMode.EMPTY) {
                    remembered = ComposeWrapper(measurePolicy, content, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                // Only the modifier's bits (dirty and 0xe) are passed on to layout.
                BoxLayouts.layout(modifier, remembered as BinaryFunction, composerImpl, dirty and 0xe, 0)
            }
            val finalAlignment = resolvedAlignment
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThemedContentRestart(modifier, finalAlignment, content, changed, 1)
            }
        }
        /**
         * With at least one item, returns start plus half of size; for example, start 10 and size
         * 40 give 30. With a count of 0 or less, it returns fallback.
         */
        @JvmStatic
        fun centerOffset(fallback: Float, start: Float, size: Float, count: Int): Float {
            return if (count > 0) (size / 2) + start else fallback
        }
        /**
         * Keeps the RGB channels and replaces alpha with alpha * 255, truncated and clamped to
         * 0..255, so 1.2 gives 255 and -0.1 gives 0.
         */
        @JvmStatic
        fun applyAlpha(alpha: Float, color: Int): Int {
            return Color.argb(
                ThemeUtils.clamp((alpha * 255f).toInt(), 0, 255),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }
        /**
         * Searches the tree under node for vertically scrollable nodes and reports each through
         * onCandidate with its depth and rounded root bounds. An explicit stack gives depth-first
         * order: children are appended and the last one is taken first. Nodes that are detached,
         * invisible to the user or disabled, or whose rounded bounds are empty, are dropped along
         * with their whole subtree.
         */
        @JvmStatic
        fun traverseSemanticsTree(node: AnchorInfo, depth: Int, onCandidate: FunctionWrapper) {
            val stack = ListHolder(arrayOfNulls<AnchorInfo>(16))
            stack.addAll(stack.size, node.children(false, false))
            while (stack.isNotEmpty()) {
                val current = stack.removeAt(stack.size - 1) as AnchorInfo
                val coordinator = current.coordinator()
                val config = current.config
                val detached: Boolean = if (coordinator != null) coordinator.isDetached() else false
                val props = config.props
                if (!detached && !props.containsKey(SemanticsKeys.invisibleToUser) && !props.containsKey(
                        SemanticsKeys.disabled
                    )
                ) {
                    val nodeCoordinator: NodeCoordinates? = current.coordinator()
                    // A node that passed the checks must have a coordinator; a missing one reports
                    // an illegal state and then throws.
                    if (nodeCoordinator == null) {
                        ApiLevel26Impl.illegalState("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    val bounds: Bounds = QuickAccess.boundsInRoot(nodeCoordinator)
                    // Bounds are rounded to whole pixels, and a node that rounds to zero width or
                    // height is skipped; for example, left 10.2 and right 10.4 both become 10.
                    val left = Math.round(bounds.left)
                    val top = Math.round(bounds.top)
                    val right = Math.round(bounds.right)
                    val bottom = Math.round(bounds.bottom)
                    val rect = ViewportBounds(left, top, right, bottom)
                    if (left < right && top < bottom) {
                        val scrollAction = config.props[SemanticsKeys.scrollBy] as BinaryFunction?
                        val range = props[SemanticsKeys.verticalScrollAxisRange] as AxisRange?
                        if (scrollAction != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                            val childDepth = depth + 1
                            onCandidate.invoke(ScrollCaptureCandidate(current, childDepth, rect, nodeCoordinator))
                            traverseSemanticsTree(current, childDepth, onCandidate)
                            continue
                        }
                        stack.addAll(stack.size, current.children(false, false))
                    }
                }
            }
        }
        /**
         * Adds spacing once per gap between count items: start 2, spacing 8 and count 4 give 2 + 3
         * * 8 = 26. A count of 0 or 1 returns start.
         */
        @JvmStatic
        fun spacingOffset(start: Float, spacing: Float, count: Int): Float {
            return Math.max(0, count - 1) * spacing + start
        }
        /**
         * Works like centerOffset with start as the fallback: a count above 0 gives start + size /
         * 2, otherwise start.
         */
        @JvmStatic
        fun halfSizeOffset(start: Float, size: Float, count: Int): Float {
            return if (count > 0) (size / 2) + start else start
        }
        /**
         * Keeps only purchases whose purchaseState() is 1, gathers their product ids, removes
         * duplicates and sets the matching unlock flags. A null list counts as empty. Flags are
         * only ever set to true here, so a product missing from the list clears nothing.
         */
        @JvmStatic
        fun applyPurchases(activity: PrimePaywallActivity, purchases: List<*>?) {
            val items = (purchases ?: emptyList<Any?>()) as Iterable<*>
            val purchased = ArrayList<Any?>()
            for (item in items) {
                if ((item as ProductItem).purchaseState() == 1) {
                    purchased.add(item)
                }
            }
            val productIds = ArrayList<Any?>()
            for (item in purchased) {
                ListUtils.addAll((item as ProductItem).products(), productIds)
            }
            // Each known id maps to one action, and unknown or null ids are skipped. The one-time
            // buy and theme ids also call markPrimeUser and broadcastPrimeUnlock before their flag
            // is committed.
            for (productId in productIds.distinct() as List<String?>) {
                if (productId != null) {
                    when (productId) {
                        "x_launcher_pro_year", "x_launcher_pro_month" -> ToastHelper.setProUser(activity, true)
                        "os14_prime_remove_ad" -> {
                            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                .putBoolean("is_remove_ad", true).commit()
                        }
                        "x_launcher_pro_onetime_buy" -> {
                            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                            KKStoreTabHostActivity.markPrimeUser(activity)
                            KKStoreTabHostActivity.broadcastPrimeUnlock(activity)
                            preferences.edit().putBoolean("is_purchased", true).commit()
                        }
                        "os14_prime_theme_wp" -> {
                            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                            KKStoreTabHostActivity.markPrimeUser(activity)
                            KKStoreTabHostActivity.broadcastPrimeUnlock(activity)
                            preferences.edit().putBoolean("is_unlock_theme", true).commit()
                        }
                        "os14_prime_settings" -> {
                            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                .putBoolean("is_unlock_feature", true).commit()
                        }
                    }
                }
            }
        }
        /**
         * Any negative capacity other than -1 and -2 fails with the message naming BUFFERED and
         * CONFLATED. -1 becomes capacity 0 with DROP_OLDEST; every other accepted value, including
         * -2, keeps its number with SUSPEND. A SwitchSupplierFlow is fused with these settings,
         * and any other flow is wrapped in a BufferedFlow with an empty context.
         */
        @JvmStatic
        fun withBufferSize(flow: Collectable, capacity: Int): Collectable? {
            var bufferCapacity = capacity
            if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
                ApiLevel26Impl.throwIllegalArgument(StringBuilderUtils.buildStringInt(bufferCapacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "))
                return null
            }
            val overflow: OverflowPolicy
            if (bufferCapacity == -1) {
                bufferCapacity = 0
                overflow = OverflowPolicy.DROP_OLDEST
            } else {
                overflow = OverflowPolicy.SUSPEND
            }
            if (flow is SwitchSupplierFlow) {
                return ChannelFlows.fuse(flow, null, bufferCapacity, overflow, 1)
            }
            return BufferedFlow(bufferCapacity, overflow, EmptyExecutionContext.instance, flow)
        }
        /**
         * A SaveableValue passes only with one of the three listed equality policies, and then its
         * held value is checked the same way; a held null passes. Any other value passes if it is
         * an instance of one of the parcelableTypes, except a Serializable lambda, which fails. A
         * bare null fails, since isInstance(null) is false for every type.
         */
        @JvmStatic
        fun isSerializableValue(value: Any?): Boolean {
            if (value !is SaveableValue) {
                if (value is BaseFunction && value is Serializable) {
                    return false
                }
                // The bound 7 is the size of parcelableTypes, so adding a type there also needs
                // this bound raised.
                for (i in 0 until 7) {
                    if (parcelableTypes[i].isInstance(value)) {
                        return true
                    }
                }
                return false
            }
            if (value.policy() !== SnapshotPolicies.structuralEquality && value.policy() !== SnapshotPolicies.referentialEquality && value.policy() !== SnapshotPolicies.neverEqual) {
                return false
            }
            val stateValue = value.value ?: return true
            return isSerializableValue(stateValue)
        }
        // Continuation state machine written out by hand; label 1 resumes after collect suspended.
        @JvmStatic
        fun collectFirstOrNull(flow: Collectable, collector: Dismissable, continuation: ContinuationBase): Serializable? {
            // Reuses continuation as the frame when it is this method's own frame type with the
            // top bit of label set, which marks a resumption; the bit is cleared before use. Any
            // other continuation is wrapped in a new frame.
            val frame = if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CatchContinuation(continuation)
            }
            val result = frame.result
            val holder: ResultHolder
            val failure: Throwable
            when (frame.label) {
                // Label 0 is the first call. label is set to 1 before collect, so a resumption
                // lands in the branch below. A suspended collect returns the suspension marker,
                // and a completed one returns null.
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    holder = ResultHolder(0)
                    failure = try {
                        val catching = CatchingCollector(0, collector, holder)
                        frame.holder = holder
                        frame.label = 1
                        val outcome = flow.collect(catching, frame)
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED as Serializable else null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Label 1 runs after resumption: a successful result means collection finished and
                // returns null, while a failed result is handled below.
                1 -> {
                    holder = frame.holder
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        return null
                    } catch (e: Throwable) {
                        e
                    }
                }
                else -> {
                    ApiLevel26Impl.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // holder.value is what the catching collector recorded. If the failure equals it, or
            // equals the cancellation cause of a cancelled job, the failure is rethrown as is.
            // Otherwise, with nothing recorded, the failure is returned as the result. With both
            // present, a CancellationException is suppressed into the recorded throwable and that
            // one is thrown; any other failure is thrown with the recorded throwable suppressed
            // into it.
            val recorded = holder.value as Throwable?
            if (recorded == null || recorded != failure) {
                val job = frame.getContext().get(ContextElement.jobKey) as CancellableJob?
                if (job == null || !job.isCancelled() || job.cancellationException().let { it == null || it != failure }) {
                    if (recorded == null) {
                        return failure
                    }
                    if (failure is CancellationException) {
                        recorded.addSuppressed(failure)
                        throw recorded
                    }
                    failure.addSuppressed(recorded)
                    throw failure
                }
            }
            throw failure
        }
        /**
         * Reads flag index 1 of ThemeEnforcement and recycles the array at once. When that flag is
         * set and isMaterialTheme is missing or resolves to boolean false (type 18 with data 0),
         * colorPrimaryVariant must be present in the theme. colorPrimary is required whatever the
         * flag says.
         */
        @JvmStatic
        fun checkTextAppearance(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
            val obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            val checkMaterial = obtainStyledAttributes.getBoolean(1, false)
            obtainStyledAttributes.recycle()
            if (checkMaterial) {
                val typedValue = TypedValue()
                if (!context.theme.resolveAttribute(
                        R.attr.isMaterialTheme,
                        typedValue,
                        true
                    ) || typedValue.type == 18 && typedValue.data == 0
                ) {
                    checkThemeAttrs(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
                }
            }
            checkThemeAttrs(context, colorPrimaryAttrs, "Theme.AppCompat")
        }
        /**
         * Rejects strings longer than 10000 characters; the message shows only the first 30, so an
         * oversized input is not copied whole into the exception.
         */
        @JvmStatic
        fun checkNumberLength(s: String) {
            if (s.length > 10000) {
                throw NumberFormatException("Number string too large: ${s.substring(0, 30)}...")
            }
        }
        /**
         * Zero passes; only a negative value calls fail with the given message.
         */
        @JvmStatic
        fun requireNonNegative(value: Long, lazyMessage: String) {
            if (value < 0) {
                ApiLevel26Impl.fail(lazyMessage)
            }
        }
        /**
         * Enforcement is on only when flag index 2 of ThemeEnforcement is true. When
         * textAppearanceIndices are given, every listed index in attrs must hold a resource id;
         * when none are given, ThemeEnforcement index 0 must hold one. Both arrays are recycled
         * before fail is called.
         */
        @JvmStatic
        fun checkTextAppearanceAttrs(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceIndices: Int
        ) {
            val obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
            if (!obtainStyledAttributes.getBoolean(2, false)) {
                obtainStyledAttributes.recycle()
                return
            }
            var valid = false
            if (textAppearanceIndices.isNotEmpty()) {
                val attrsArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                var allPresent = true
                for (index in textAppearanceIndices) {
                    // -1 is the default returned when no resource is set, and the first missing
                    // index ends the scan.
                    if (attrsArray.getResourceId(index, -1) == -1) {
                        allPresent = false
                        break
                    }
                }
                attrsArray.recycle()
                valid = allPresent
            } else if (obtainStyledAttributes.getResourceId(0, -1) != -1) {
                valid = true
            }
            obtainStyledAttributes.recycle()
            if (valid) {
                return
            }
            ApiLevel26Impl.fail("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
        }
        /**
         * Checks each attribute against the context theme and stops at the first missing one,
         * recycling the array before calling fail with themeName in the message.
         */
        @JvmStatic
        fun checkThemeAttrs(context: Context, attrs: IntArray, themeName: String) {
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs)
            for (i in attrs.indices) {
                if (!obtainStyledAttributes.hasValue(i)) {
                    obtainStyledAttributes.recycle()
                    ApiLevel26Impl.fail(StringBuilderUtils.concatThree("The style on this component requires your app theme to be ", themeName, " (or a descendant)."))
                    return
                }
            }
            obtainStyledAttributes.recycle()
        }
        /**
         * The min test runs first, so when min is above max the result is min: clampFloat(5f, 10f,
         * 3f) returns 10f.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return if (value < min) min else if (value > max) max else value
        }
        /**
         * Uses the same order as clampFloat: a value below min returns min before max is checked.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }
        /**
         * A toIndex equal to size is allowed, since it is an exclusive end; only a larger value
         * reports out of bounds, naming both numbers.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex <= size) {
                return
            }
            IndexErrors.outOfBounds(StringBuilderUtils.newBuilderMixed("toIndex (", toIndex, ") is greater than size (", size, ")."))
        }
        /**
         * Zero or negative times return Unit at once, without suspending. For a positive time, a
         * cancellable waiter wraps the intercepted continuation, and the context's scheduler is
         * asked to resume it after timeMillis; nothing is scheduled for Long.MAX_VALUE. If
         * getResult reports suspension, the marker is returned so the caller suspends; otherwise
         * the result is Unit.
         */
        @JvmStatic
        fun delayOnce(timeMillis: Long, continuation: SuspendContinuation): Any? {
            if (timeMillis > 0L) {
                val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                waiter.initCancellability()
                if (timeMillis < Long.MAX_VALUE) {
                    getDispatcherOrDefault(waiter.resumeContext).scheduleResume(timeMillis, waiter)
                }
                val result = waiter.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return UnitValue.INSTANCE
        }
        /**
         * Rounds the duration up to whole milliseconds with coerceDelayMillis, then delays; any
         * result other than suspension is turned into Unit.
         */
        @JvmStatic
        fun delayCoerced(duration: Long, continuation: SuspendContinuation): Any? {
            val delayResult = delayOnce(coerceDelayMillis(duration), continuation)
            return if (delayResult === COROUTINE_SUSPENDED) delayResult else UnitValue.INSTANCE
        }
        /**
         * Returns ListFlow and CollectingFlow unchanged and wraps every other flow in a
         * CollectingFlow, so applying it twice does not wrap twice.
         */
        @JvmStatic
        fun toSafeFlow(flow: Collectable): Collectable {
            return when (flow) {
                is ListFlow -> flow
                is CollectingFlow -> flow
                else -> CollectingFlow(flow)
            }
        }
        /**
         * Lowers pendingCount by one but stops at zero, so a count of 0 stays 0.
         */
        @JvmStatic
        fun decrementPendingCount() {
            var count = pendingCount
            if (count > 0) {
                count--
                pendingCount = count
            }
        }
        /**
         * Collects with a FirstCollector that writes into the holder. The holder starts as the
         * noValue sentinel, so a null element can be told apart from no element at all, and a flow
         * that yields nothing reports noSuchElement.
         */
        @JvmStatic
        fun firstOrFail(flow: Collectable, continuation: ContinuationBase): Any? {
            val noValue = ObjectsUtil.noValue
            // Uses the same frame reuse rule as collectFirstOrNull: the top label bit marks a
            // resumption of this method's own frame.
            val frame = if (continuation is FirstContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FirstContinuation(continuation)
            }
            val result = frame.result
            val holder: ResultHolder
            val firstCollector: FirstCollector
            val abort: FlowAbort?
            when (frame.label) {
                // label is set to 1 before collect, so a resumed call reads the holder and
                // collector back from the frame.
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    holder = ResultHolder(0)
                    holder.value = noValue
                    firstCollector = FirstCollector(1, holder)
                    abort = try {
                        frame.holder = holder
                        frame.collector = firstCollector
                        frame.label = 1
                        val outcome = flow.collect(firstCollector, frame)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                1 -> {
                    firstCollector = frame.collector
                    holder = frame.holder
                    abort = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                else -> {
                    ApiLevel26Impl.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // An abort owned by a different collector is rethrown. Only this collector's own abort
            // counts as early completion, after ensureActive checks the context.
            if (abort != null) {
                if (abort.owner !== firstCollector) {
                    throw abort
                }
                ContextElement.ensureActive(frame.getContext())
            }
            val value = holder.value
            // noValue still in the holder means the flow completed without an element, which fails
            // with Expected at least one element.
            if (value !== noValue) {
                return value
            }
            ListUtils.noSuchElement("Expected at least one element")
            return null
        }
        /**
         * Follows the same steps as firstOrFail, but the collector is built with predicate. A flow
         * that leaves the holder at noValue fails with the predicate message.
         */
        @JvmStatic
        fun firstMatchingOrFail(flow: Collectable, predicate: BinaryFunction, continuation: ContinuationBase): Any? {
            val noValue = ObjectsUtil.noValue
            val frame = if (continuation is FirstMatchingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FirstMatchingContinuation(continuation)
            }
            val result = frame.result
            val holder: ResultHolder
            val matchingCollector: FirstMatchingCollector
            val abort: FlowAbort?
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    holder = ResultHolder(0)
                    holder.value = noValue
                    matchingCollector = FirstMatchingCollector(predicate, holder)
                    abort = try {
                        frame.holder = holder
                        frame.collector = matchingCollector
                        frame.label = 1
                        val outcome = flow.collect(matchingCollector, frame)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                1 -> {
                    matchingCollector = frame.collector
                    holder = frame.holder
                    abort = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                else -> {
                    ApiLevel26Impl.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // As in firstOrFail, only an abort owned by matchingCollector ends collection quietly;
            // any other is rethrown.
            if (abort != null) {
                if (abort.owner !== matchingCollector) {
                    throw abort
                }
                ContextElement.ensureActive(frame.getContext())
            }
            val value = holder.value
            if (value !== noValue) {
                return value
            }
            ListUtils.noSuchElement("Expected at least one element matching the predicate")
            return null
        }
        /**
         * Follows the same steps as firstOrFail without the sentinel: the holder is not preset to
         * noValue and its content is returned directly, with no noSuchElement report.
         */
        @JvmStatic
        fun firstOrNullChecked(flow: Collectable, continuation: ContinuationBase): Any? {
            val frame = if (continuation is FirstOrNullContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FirstOrNullContinuation(continuation)
            }
            val result = frame.result
            val holder: ResultHolder
            val firstCollector: FirstCollector
            val abort: FlowAbort?
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    holder = ResultHolder(0)
                    firstCollector = FirstCollector(0, holder)
                    abort = try {
                        frame.holder = holder
                        frame.collector = firstCollector
                        frame.label = 1
                        val outcome = flow.collect(firstCollector, frame)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                1 -> {
                    firstCollector = frame.collector
                    holder = frame.holder
                    abort = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: FlowAbort) {
                        e
                    }
                }
                else -> {
                    ApiLevel26Impl.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (abort != null) {
                if (abort.owner !== firstCollector) {
                    throw abort
                }
                ContextElement.ensureActive(frame.getContext())
            }
            // Returns the holder's content whether or not an element arrived.
            return holder.value
        }
        @JvmStatic
        var executorService: ExecutorService? = null

        /**
         * Empty until getSelectedControls builds the default list; while it is empty, that method
         * rebuilds it.
         */
        @JvmStatic
        var controlCenterDefaultComponents = ""

        /**
         * Written by performGestureAction for configurable gestures and read by its action 6 when
         * no component string is passed; the value persists between calls.
         */
        @JvmStatic
        var gestureActionKey: String? = null

        /**
         * Written by performGestureAction and read by action 7 as an intent URI; it keeps the last
         * written value between calls.
         */
        @JvmStatic
        var gestureActionUri: String? = null

        /**
         * Counter lowered by decrementPendingCount, which stops it at zero.
         */
        @JvmStatic
        var pendingCount = 0

        /**
         * Volatile, so a write on one thread is visible to reads on other threads.
         */
        @Volatile
        @JvmStatic
        var categoryOwner: CategoryOwner? = null

        @Volatile
        @JvmStatic
        var taskHandler: LauncherTaskHandler? = null

        @JvmStatic
        var appContext: Context? = null

        @JvmStatic
        val lock = Object()

        /**
         * Types checked in this order by isSerializableValue, whose loop reads exactly the first 7
         * entries.
         */
        @JvmStatic
        val parcelableTypes: Array<Class<*>> = arrayOf(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java
        )

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = emptyArray()

        /**
         * Single-attribute arrays for checkThemeAttrs: colorPrimary is always required, and
         * colorPrimaryVariant only when enforcement is on and the theme is not Material.
         */
        @JvmStatic
        val colorPrimaryAttrs = intArrayOf(R.attr.colorPrimary)

        @JvmStatic
        val colorPrimaryVariantAttrs = intArrayOf(R.attr.colorPrimaryVariant)

        @JvmStatic
        val smallPool = ArrayPool2(2)

        @JvmStatic
        val largePool = SizedArrayPool(10)
    }
    /**
     * The default returns null for every input; subclasses override it to build an effect.
     */
    open fun buildEffect(
        first: IntArray?,
        second: IntArray?,
        third: IntArray?
    ): NestedEffect? {
        return null
    }
    /**
     * Every concrete subclass must supply this indexed form.
     */
    abstract fun buildIndexedEffect(
        first: IntArray?,
        second: IntArray?,
        third: IntArray?,
        index: Int,
        extra: IntArray?
    ): NestedEffect?
}
