/*
 * Keeps four untyped slots, first to fourth, and each method casts them to the types it expects,
 * so a method only works on an instance whose slots were filled to match it. One constructor reads
 * a flatbuffer-style metadata table into a codepoint array and a trie. Another looks up keystore,
 * AES key generator and CBC cipher objects and starts a key thread. Other methods build AEAD or
 * ECDSA parameters from setter-filled slots, fetch a widget list over HTTP, parse it with Gson and
 * store it on disk, and post UI tasks when widget lists load, change or fail.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Adapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.welrovan.theme.widget.model.WidgetListPayload
import com.model.x.launcher.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import com.google.gson.reflect.TypeToken
import unnamed.AppInfo as AppItem
import unnamed.ComponentResolver as ItemMatcher
import unnamed.FolderInfo as ItemOwner
import unnamed.ItemInfo as LauncherItem

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/**
 * Holds up to four values whose meaning depends on the constructor used.
 * Among other things it downloads the widget category list and caches it on disk.
 */
@Suppress("UNCHECKED_CAST")
class WidgetListRepository : InstanceProvider, ItemMatcher, WidgetListCallback {
    @JvmField
    var fourth: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Keeps the typeface in fourth and the table in first, then fills second with codepoint
     * characters and third with a trie of entries. A vector length is found by reading the field
     * offset with readShort, where 0 means the field is absent and the count is 0. Otherwise the
     * offset is added to the table index, the int there is added as a relative jump, and the int
     * at the vector start is the length.
     */
    constructor(typeface: Typeface, metadataList: TableAccessor) {
        fourth = typeface
        first = metadataList
        third = EmojiTrieNode(1024)
        // Length of the flatbuffer vector stored in field 6
        val listOffset = metadataList.readShort(6)
        val entryCount: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.index
            val vectorPosition = (metadataList.collection as ByteBuffer).getInt(position) + position
            entryCount = (metadataList.collection as ByteBuffer).getInt(vectorPosition)
        } else {
            entryCount = 0
        }
        // Two chars are reserved per entry because Character.toChars writes a surrogate pair for a
        // supplementary codepoint. Entry 3 writes slots 6 and 7, and a BMP codepoint fills only
        // slot 6, leaving slot 7 as the zero char.
        second = CharArray(entryCount * 2)
        val listOffset2 = metadataList.readShort(6)
        val entryCount2: Int
        if (listOffset2 != 0) {
            val position = listOffset2 + metadataList.index
            val vectorPosition = (metadataList.collection as ByteBuffer).getInt(position) + position
            entryCount2 = (metadataList.collection as ByteBuffer).getInt(vectorPosition)
        } else {
            entryCount2 = 0
        }
        for (index in 0 until entryCount2) {
            val entry = CodepointMap(this, index)
            val item = entry.table()
            // Field 4 of the entry is read as an int, or 0 when absent, and converted into the
            // chars at index * 2.
            val idOffset = item.readShort(4)
            Character.toChars(
                if (idOffset != 0) (item.collection as ByteBuffer).getInt(idOffset + item.index) else 0,
                second as CharArray,
                index * 2,
            )
            val item1 = entry.table()
            // Field 16 is a vector of codepoints, and its length must be positive or
            // ArgumentChecks.check rejects the metadata. The last index, length minus one, is then
            // passed to the trie, so a 3-codepoint sequence gives put(entry, 0, 2).
            val codepointsOffset = item1.readShort(16)
            val codepointCount: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + item1.index
                val vectorPosition = (item1.collection as ByteBuffer).getInt(position) + position
                codepointCount = (item1.collection as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointCount = 0
            }
            ArgumentChecks.check("invalid metadata codepoint length", codepointCount > 0)
            val root = third as EmojiTrieNode
            val item2 = entry.table()
            val codepointsOffset2 = item2.readShort(16)
            val codepointCount2: Int
            if (codepointsOffset2 != 0) {
                val position = codepointsOffset2 + item2.index
                val vectorPosition = (item2.collection as ByteBuffer).getInt(position) + position
                codepointCount2 = (item2.collection as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointCount2 = 0
            }
            root.put(entry, 0, codepointCount2 - 1)
        }
    }

    /**
     * Each lookup is attempted on its own, and any Throwable leaves that slot null instead of
     * aborting construction. The CryptoObject in first exists only when the keystore, generator
     * and cipher were all found. The thread is started even when a lookup failed.
     */
    constructor(callback: SettingsHolder) {
        var cipher: Cipher? = null
        var store: KeyStore? = null
        try {
            store = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Throwable) {
            // keystore unavailable on this device
        }
        second = store
        var generator: KeyGenerator? = null
        try {
            generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: Throwable) {
            // key generator unavailable on this device
        }
        third = generator
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: Throwable) {
            // cipher unavailable on this device
        }
        fourth = cipher
        if (second as KeyStore? != null && third as KeyGenerator? != null && cipher != null) {
            first = FingerprintManager.CryptoObject(fourth as Cipher)
        }
        FingerprintKeyThread(this, callback).start()
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor()

    /**
     * Returns true only when the name is in the set held by first. With an owner, the item is
     * added to that owner's list in the second map, and the list is created on first use. Without
     * an owner, the view mapped to the item in fourth is appended to third, and HashMap.get yields
     * null when there is no mapping.
     */
    override fun canResolve(owner: ItemOwner?, item: LauncherItem?, name: ComponentName?): Boolean {
        val groups = second as HashMap<ItemOwner, ArrayList<AppItem?>>
        val names = first as HashSet<ComponentName?>
        if (owner != null) {
            if (names.contains(name)) {
                val list: ArrayList<AppItem?>
                if (groups.containsKey(owner)) {
                    list = groups[owner]!!
                } else {
                    list = ArrayList()
                    groups[owner] = list
                }
                list.add(item as AppItem?)
                return true
            }
        } else if (names.contains(name)) {
            (third as ArrayList<View?>).add((fourth as HashMap<LauncherItem?, View?>)[item])
            return true
        }
        return false
    }

    /**
     * Replaces the weak reference for the key. A replaced reference has its resource nulled and is
     * cleared, so a later cleanupReference for it sees no resource and does not notify the
     * listener. It runs under the same lock as cleanupReference.
     */
    @Synchronized
    fun activate(key: ResourceKey, resource: CachedResource) {
        val ref = ResourceWeakRef(key, resource, third as ReferenceQueue<CachedResource>)
        val previous = (second as HashMap<ResourceKey, ResourceWeakRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Checks the slots in a fixed order: key size (first), variant (fourth), IV size (second) and
     * tag size (third). The first missing one is reported through CryptoErrors.raise, and the
     * method returns null.
     */
    fun buildAeadParameters(): AeadParameters? {
        val keySize = first as Int?
        if (keySize != null) {
            if (fourth as CryptoOption? != null) {
                if (second as Int? != null) {
                    if (third as Int? != null) {
                        return AeadParameters(keySize, second as Int, third as Int, fourth as CryptoOption)
                    }
                    CryptoErrors.raise("Tag size is not set")
                    return null
                }
                CryptoErrors.raise("IV size is not set")
                return null
            }
            CryptoErrors.raise("Variant is not set")
            return null
        }
        CryptoErrors.raise("Key size is not set")
        return null
    }

    /**
     * Requires encoding, curve, hash and variant in that order, then checks curve and hash pairs.
     * P256 needs SHA256, P384 needs SHA384 or SHA512, and P521 needs SHA512. Any other curve
     * accepts any hash, while P384 with SHA256 is rejected.
     */
    fun buildEcdsaParameters(): EcdsaParameters? {
        val sha512 = CryptoOption.SHA512
        val encoding = first as SignatureEncoding?
        if (encoding != null) {
            val curve = second as CurveType?
            if (curve != null) {
                val hash = third as CryptoOption?
                if (hash != null) {
                    val variant = fourth as EcdsaVariant?
                    if (variant != null) {
                        if (curve === CurveType.NIST_P256 && hash !== CryptoOption.SHA256) {
                            CryptoErrors.raise("NIST_P256 requires SHA256")
                            return null
                        }
                        if (curve === CurveType.NIST_P384 && hash !== CryptoOption.SHA384 && hash !== sha512) {
                            CryptoErrors.raise("NIST_P384 requires SHA384 or SHA512")
                            return null
                        }
                        if (curve === CurveType.NIST_P521 && hash !== sha512) {
                            CryptoErrors.raise("NIST_P521 requires SHA512")
                            return null
                        }
                        return EcdsaParameters(encoding, curve, hash, variant)
                    }
                    CryptoErrors.raise("variant is not set")
                    return null
                }
                CryptoErrors.raise("hash type is not set")
                return null
            }
            CryptoErrors.raise("EC curve type is not set")
            return null
        }
        CryptoErrors.raise("signature encoding is not set")
        return null
    }

    /**
     * The normalized list is handed to a task posted on the host view, so the RecyclerView and
     * empty view are touched on the UI thread.
     */
    override fun onWidgetsLoaded(list: ArrayList<*>) {
        val entries = WidgetEntries.normalize(list)
        val host = first as View
        val current = second as ArrayList<*>
        val recyclerView = third as RecyclerView
        val emptyView = fourth as View
        host.post(ImageSaveTask(current, this, entries, recyclerView, emptyView))
    }

    /**
     * The map entry is removed under the lock. Nothing is reported if the reference is not
     * cacheable or its resource was already nulled. Otherwise the resource is rewrapped in a new
     * CachedResource and given to the listener outside the synchronized block.
     */
    fun cleanupReference(ref: ResourceWeakRef) {
        val resource = synchronized(this) {
            (second as HashMap<ResourceKey, ResourceWeakRef>).remove(ref.key)
            if (!ref.cacheable) {
                return
            }
            ref.resource ?: return
        }
        val cached = CachedResource(resource, true, false, ref.key, fourth as ResourceReleaseListener)
        (fourth as ResourceReleaseListener).onResourceReleased(ref.key, cached)
    }

    /**
     * Calls each slot's provider once per call and combines the four results, with the constant 9,
     * into a new SyncJob.
     */
    override fun get(): Any {
        val executor = (first as InstanceProvider).get() as Executor
        val queue = (second as InstanceProvider).get() as TaskQueue
        val store = (third as InstanceProvider).get() as EventStore
        val queue1 = (fourth as InstanceProvider).get() as TaskQueue
        return SyncJob(executor, queue, store, queue1, 9)
    }

    /**
     * The URL comes from fourth, the client from second and the Gson instance from third. A
     * non-success status, a missing body or a null parse result each raise IOException. The use
     * block closes the response on every path.
     */
    @Throws(IOException::class)
    fun fetchWidgetList(): WidgetListPayload {
        val builder = HttpRequestBuilder()
        builder.url(fourth as String)
        val request = builder.build()
        val client = second as HttpClient
        return HttpCall(client, request).execute().use { response ->
            if (!response.isSuccessful()) {
                throw IOException("HTTP " + response.code)
            }
            val body = response.body ?: throw IOException("empty body")
            val json = body.string()
            val gson = third as Gson
            gson.fromJson(json, TypeToken.get(WidgetListPayload::class.java))
                ?: throw IOException("null payload")
        }
    }

    /**
     * The vector in third is created from initialValue on the first call, then reused and
     * overwritten, so every call returns the same instance. Nanoseconds become milliseconds by
     * integer division: 16,700,000 becomes 16. Progress is playtime divided by duration, or 1 when
     * duration is not positive. A distance of 300 over 600 ms with coefficient 0.5 yields 0.5 *
     * 300 / 600 * 1000 = 250 per second, carrying the sign of the initial velocity.
     */
    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: FloatVector,
        initialVelocity: FloatVector,
    ): FloatVector {
        if (third == null) {
            third = initialValue.newInstance()
        }
        val velocityVector = third as FloatVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val decaySpec = first as DecaySpecHolder
            val startVelocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decaySpec.decay as FlingCalculator).flingInfo(startVelocity)
            val duration = flingInfo.duration
            val coefficient = SplineCurve.at(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            velocityVector.set(
                Math.signum(flingInfo.initialVelocity) * coefficient * flingInfo.distance / duration * 1000.0f,
                i,
            )
        }
        return velocityVector
    }

    /**
     * Runs on the IO dispatcher and saves only after a successful fetch. Any exception from either
     * step becomes a failed Result instead of being thrown.
     */
    suspend fun refresh(): Result<WidgetListPayload> = withContext(Dispatchers.IO) {
        runCatching { fetchWidgetList().also { saveWidgetList(it) } }
    }

    /**
     * The JSON goes to widget_list/cool_widgets.json under the app's external files directory, and
     * the version is written to a sibling file.
     */
    fun saveWidgetList(payload: WidgetListPayload) {
        val file = File(File((first as Context).getExternalFilesDir(null), "widget_list"), "cool_widgets.json")
        val parentFile = file.parentFile
        parentFile?.mkdirs()
        // Written to a temporary file first, then renamed over the old one
        val tmpFile = File(file.parentFile, file.name + ".tmp")
        // If the old file cannot be deleted, only a warning is logged and the rename is still
        // tried. A failed rename or write lands in the catch block, which removes the temp file
        // and swallows the error. The version file is written only after the rename succeeds.
        try {
            tmpFile.writeText((third as Gson).toJson(payload))
            if (file.exists() && !file.delete()) {
                AppLogger.tag("WidgetTab.Repo")
                AppLogger.warn()
            }
            if (!tmpFile.renameTo(file)) {
                tmpFile.delete()
                throw IOException("rename failed")
            }
            File(file.parentFile, "cool_widgets.version").writeText(payload.version)
        } catch (e: IOException) {
            tmpFile.delete()
        }
    }

    /**
     * For a ListView, each adapter item is measured with a zero (unspecified) spec, and the height
     * is set to the sum plus one divider between each pair. Three 40 px items with 2 px dividers
     * give 124.
     */
    fun setMessageView(view: View) {
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (view is ListView) {
            val adapter: Adapter? = view.adapter
            if (adapter != null) {
                // Expand the list to the full height of its items
                var totalHeight = 0
                var position = 0
                while (position < adapter.count) {
                    val child: View? = adapter.getView(position, null, view)
                    if (child != null) {
                        child.measure(0, 0)
                        totalHeight += child.measuredHeight
                    }
                    position++
                }
                val layoutParams = view.layoutParams
                val dividerHeight = view.dividerHeight
                layoutParams.height = (adapter.count - 1) * dividerHeight + totalHeight
                view.layoutParams = layoutParams
            }
        }
        val group: ViewGroup? = (third as Window).findViewById<LinearLayout>(R.id.message_content_view)
        if (group != null) {
            // After removeAllViews and addView, the group holds only the given view, so the loop
            // can only focus that view, and only if it is an AutoCompleteTextView.
            group.removeAllViews()
            group.addView(view)
            for (i in 0 until group.childCount) {
                if (group.getChildAt(i) is AutoCompleteTextView) {
                    val child: View = group.getChildAt(i) as AutoCompleteTextView
                    child.isFocusable = true
                    child.requestFocus()
                    child.isFocusableInTouchMode = true
                }
            }
        }
    }

    /**
     * The IV size set here, in second, is read by buildAeadParameters.
     */
    fun useTwelveByteIv() {
        second = 12
    }

    /**
     * Accepts only 16, 24 or 32. A rejected size throws and leaves first unchanged.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    Integer.valueOf(keySize),
                )
            )
        }
        first = keySize
    }

    /**
     * The tag size set here, in third, is read by buildAeadParameters.
     */
    fun useSixteenByteTag() {
        third = 16
    }

    /**
     * The Throwable is not passed on. The posted task gets only the current list, the repository
     * and the two views.
     */
    override fun onWidgetsFailed(error: Throwable?) {
        val host = first as View
        val current = second as ArrayList<*>
        val recyclerView = third as RecyclerView
        val emptyView = fourth as View
        host.post(ShowErrorTask(current, this, recyclerView, emptyView))
    }

    /**
     * Posts a refresh only when the normalized count differs from the current list size. A list
     * with the same count but different contents is not reposted.
     */
    override fun onWidgetsUpdated(list: ArrayList<*>) {
        val entries = WidgetEntries.normalize(list)
        val size = entries.size
        val current = second as ArrayList<*>
        if (size != current.size) {
            val host = first as View
            val recyclerView = third as RecyclerView
            val emptyView = fourth as View
            host.post(ImageSaveTask(current, this, entries, recyclerView, emptyView))
        }
    }

    companion object {
        @JvmField
        var widgetListUrl: String =
            "https://resources.example/server_resource_update/test/Widgets/cool_widgets.json"

        /**
         * This copies widgetListUrl when the companion is initialized, so later assignments to
         * either field do not affect the other.
         */
        @JvmField
        var WIDGET_LIST_URL: String = widgetListUrl

        /**
         * Loads the keystore with a null parameter and generates a CBC/PKCS7 key under a fixed
         * alias that requires user authentication. The four listed checked exceptions are logged
         * and swallowed, while other exceptions, including failed casts of null slots, propagate
         * to the caller.
         */
        @JvmStatic
        fun generateFingerprintKey(repository: WidgetListRepository) {
            val generator = repository.third as KeyGenerator
            try {
                (repository.second as KeyStore).load(null)
                generator.init(
                    KeyGenParameterSpec.Builder("crypto_object_fingerprint_key", 3)
                        .setBlockModes("CBC")
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings("PKCS7Padding")
                        .build()
                )
                generator.generateKey()
                return
            } catch (e: NoSuchAlgorithmException) {
                AppLogger.error(e)
                return
            } catch (e: InvalidAlgorithmParameterException) {
                AppLogger.error(e)
                return
            } catch (e: CertificateException) {
                AppLogger.error(e)
                return
            } catch (e: IOException) {
                AppLogger.error(e)
                return
            }
        }
    }
}
