/*
 * Packs many unrelated roles into one class: an int kind and three untyped slots, first, second
 * and third, are filled by whichever constructor or static factory is used, and instance methods
 * read the slots by casting them to the types their own role expects. Roles include a
 * styled-attribute reader over a Context and TypedArray, a keyset handle holding key entries and
 * monitoring data, triples of ten-element long arrays, an emoji sequence scanner, launcher overlay
 * transitions, image header probing over a file descriptor and a per-thread value store. Calling a
 * method on an instance built for another role fails on its casts, and toString chooses its output
 * from kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;
import android.widget.Toast;

import androidx.webkit.WebViewStartUpResult;

import com.bumptech.glide.load.ImageHeaderParser;
import com.example.search.SearchActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.OSAppLibraryOuterFolder;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.allapps.AllAppsTransitionController;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;
import com.jallevia.launcher.widget.WidgetsContainerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * Implements several callback interfaces at once; each interface method reads the slots as its
 * role's constructor filled them, so an instance answers only the interfaces whose slots it
 * actually set.
 */
public class ResourceHolder2 implements ColorSource, Listener, Callback, WindowInsetsListener, Provider, WebViewStartUpResult {
    /**
     * Volatile so that a thread reading a non-null value in getInstance's unlocked fast path also
     * sees the fully constructed holder.
     */
    public static volatile ResourceHolder2 instance;
    /**
     * Monitor for getInstance's synchronized block; nothing else here locks on it.
     */
    public static final iy1 LOCK = new iy1(12);
    /**
     * Role tag; the int constructors switch on it to choose which slots to fill, and toString
     * switches on it (12, 16 and 26 get custom output, everything else the default Object form).
     */
    public int kind;
    /**
     * Role-dependent slot: a Context, a Launcher, a key entry list, a long[10], a backend name, a
     * Collator and more, depending on the constructor that ran.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fills slots according to kind; kinds not listed in the switch, including the 0 used by
     * getInstance, take the default branch, and kinds 3 and 21 leave some slots null.
     */
    public ResourceHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                third = new rc4(22);
                return;
            case 8:
                // Kind 8 holds three ten-element long arrays, the layout fromPartial, the copy
                // constructor and computeCurveBytes all cast to; they start zeroed.
                first = new long[10];
                second = new long[10];
                third = new long[10];
                return;
            case 19:
                {
                    ig0 loader = new ig0(26);
                    vh handler = new vh(21);
                    first = new HashSet<>();
                    second = loader;
                    third = handler;
                    return;
                }
            case 21:
                // Kind 21 is the per-thread store: first holds the current snapshot that
                // setThreadValue and getThreadValue share, second is the lock writers synchronize
                // on, and third stays null until the thread matching g6.a stores a value.
                first = new AtomicReference<>(rk3.d);
                second = new Object();
                return;
            default:
                {
                    // The distribution object is configured with d72.a only after it is already in
                    // first, so the holder never exposes an unconfigured slot once the constructor
                    // returns.
                    du4 distribution = new du4();
                    first = distribution;
                    second = new AtomicInteger(0);
                    third = new Random();
                    distribution.i(d72.a);
                    return;
                }
        }
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock, and only when it
     * is null is it re-read under LOCK, so two threads racing here create a single holder and both
     * return it.
     */
    public static final ResourceHolder2 getInstance() {
        iy1 lock = ResourceHolder2.LOCK;
        ResourceHolder2 current = ResourceHolder2.instance;
        if (current == null) {
            ResourceHolder2 created;
            synchronized (lock) {
                // The re-read inside the lock is what stops a second thread, which waited on LOCK,
                // from overwriting the instance the first thread already created.
                created = ResourceHolder2.instance;
                if (created == null) {
                    created = new ResourceHolder2(0);
                    ResourceHolder2.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Treats only ordinals 1, 2 and 3 as usable; ordinal 0 and any ordinal from 4 up return false.
     * fromKeyset, getPrimitive and getEntry all gate entries on this test.
     */
    public static boolean isUsableStatus(xq3 status) {
        int ordinal = status.ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    /**
     * Formats with Locale.US so digits and separators do not follow the device locale; a format
     * string that does not match its arguments still throws the usual IllegalFormatException.
     */
    public static void formatMessage(String format, Object... args) {
        String.format(Locale.US, format, args);
    }

    /**
     * Wraps the TypedArray in a kind-22 holder; the caller must call recycle on the result once
     * done reading, and must not read through it afterwards.
     */
    public static ResourceHolder2 obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return new ResourceHolder2(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * Same as the plain variant but lets defStyleAttr supply defaults; the defStyleRes argument is
     * fixed at 0, so no fallback style resource is consulted.
     */
    public static ResourceHolder2 obtainStyledAttributesWithDefStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new ResourceHolder2(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Reads the whole stream, turns the bytes into a string with the charset in ho3.b, parses it
     * and serializes the result, then parses those bytes again as a keyset. Secret key material is
     * rejected before the handle is built; a cl3 failure at either stage yields null after sg4.w,
     * while lo3 and IllegalStateException become IOException.
     */
    public static final ResourceHolder2 readKeysetHandle(ho3 reader) throws IOException, GeneralSecurityException {
        byte[] serialized;
        try {
            ByteArrayInputStream stream = reader.a_2;
            f1 parsed;
            try {
                // Parse errors are wrapped in IOException so callers see one checked exception
                // type for malformed input.
                parsed = ho3.b(com.google.crypto.tink.internal.a.b(new String(vu7.a(stream), ho3.b)).n());
            } catch (lo3 | IllegalStateException e) {
                throw new IOException(e);
            } finally {
                // Closing in finally means the stream is released whether parsing succeeds, throws
                // a wrapped IOException or throws cl3.
                stream.close();
            }
            serialized = parsed.e();
        } catch (cl3 e) {
            sg4.w("invalid keyset");
            return null;
        }
        try {
            vr3 keyset = vr3.D(serialized, qa2.a());
            // Validation runs before fromKeyset, so a keyset with any forbidden material type
            // never reaches entry parsing.
            validateKeyMaterial(keyset);
            return fromKeyset(keyset);
        } catch (cl3 e) {
            sg4.w("invalid keyset");
            return null;
        }
    }

    /**
     * Converts the key to its serialization form and asks the registry only if a parser is
     * registered for or5 with that serialization's b value; with none registered it returns an e54
     * wrapper around the raw serialization instead of failing.
     */
    public static gb4 getPrimitiveFromKey(ur3 key) throws GeneralSecurityException {
        or5 serialization = toKeyParameters(key);
        yu4 registry = yu4.b;
        wm6 parsers = (wm6) registry.a.get();
        um6 parserIndex = new um6(or5.class, serialization.b);
        if (!parsers.b.containsKey(parserIndex)) {
            return new e54(serialization);
        }
        return registry.a(serialization);
    }

    public static or5 toKeyParameters(ur3 key) throws GeneralSecurityException {
        int keyId = key.B();
        // A RAW prefix key carries no ID requirement (null); any other prefix uses the key's own
        // id, so a key with id 42 and a non-RAW prefix yields Integer 42.
        Integer idRequirement = key.C() == y95.RAW ? null : Integer.valueOf(keyId);
        return or5.a(key.A().B(), key.A().C(), key.A().A(), key.C(), idRequirement);
    }

    /**
     * Throws on the first key whose material type is UNKNOWN_KEYMATERIAL, SYMMETRIC or
     * ASYMMETRIC_PRIVATE; other types, such as ASYMMETRIC_PUBLIC, pass, and a keyset with no keys
     * passes unchanged.
     */
    public static void validateKeyMaterial(vr3 keyset) throws GeneralSecurityException {
        for (ur3 key : (Iterable<ur3>) keyset.A()) {
            if (key.A().A() == bq3.UNKNOWN_KEYMATERIAL || key.A().A() == bq3.SYMMETRIC
                    || key.A().A() == bq3.ASYMMETRIC_PRIVATE) {
                throw new GeneralSecurityException("keyset contains key material of type " + key.A().A().name()
                        + " for type url " + key.A().B());
            }
        }
    }

    /**
     * Rebuilds a proto key from a parsed key. A key that carries an ID requirement must have it
     * equal to the id passed in, otherwise sg4.w is called and null returned; a null requirement
     * accepts any id.
     */
    public static ur3 toProtoKey(gb4 key, xq3 status, int id) throws GeneralSecurityException {
        or5 serialization = (or5) yu4.b.g(key);
        Integer idRequirement = key.h0();
        if (idRequirement != null && idRequirement.intValue() != id) {
            sg4.w("Wrong ID set for key with ID requirement");
            return null;
        }
        wv2 keyBuilder = ur3.F();
        wv2 keyDataBuilder = cq3.D();
        String typeUrl = serialization.a;
        // Every write to a builder's b field is preceded by f() and the builder is finished with
        // c(); this ordering repeats for each field below and should be kept when adding fields.
        keyDataBuilder.f();
        cq3.w((cq3) keyDataBuilder.b, typeUrl);
        li0 value = serialization.c;
        keyDataBuilder.f();
        cq3.x((cq3) keyDataBuilder.b, value);
        bq3 materialType = serialization.d;
        keyDataBuilder.f();
        cq3.y((cq3) keyDataBuilder.b, materialType);
        keyBuilder.f();
        ur3.w((ur3) keyBuilder.b, (cq3) keyDataBuilder.c());
        keyBuilder.f();
        // Status, id and prefix type come from the arguments and the serialization rather than the
        // key object, so the caller decides status and id.
        ur3.y((ur3) keyBuilder.b, status);
        keyBuilder.f();
        ur3.z((ur3) keyBuilder.b, id);
        y95 prefixType = serialization.e;
        keyBuilder.f();
        ur3.x((ur3) keyBuilder.b, prefixType);
        return (ur3) keyBuilder.c();
    }

    /**
     * Deletes a whole qq7 span with one key press, only when no modifier keys are held and the
     * selection is a collapsed cursor. Forward deletion triggers at the span's start, backward
     * deletion at its end, and either triggers when the cursor is strictly inside; for a span
     * 5..9, backward delete at 9 removes 5..9 and a cursor at 7 removes it in both directions.
     */
    public static boolean deleteSpanOnKeyEvent(Editable editable, KeyEvent event, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A selection with differing ends, or no selection (-1), is left to the default key
            // handling by returning false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                qq7[] spans = editable.getSpans(selectionStart, selectionEnd, qq7.class);
                if (spans != null && spans.length > 0) {
                    for (qq7 span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            // Only the first matching span is removed and true returned, which
                            // tells the caller the key event was consumed.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a kind-12 handle from a proto keyset: an empty keyset yields null after sg4.w. Each
     * key is parsed and flagged primary when its id equals keyset.B(); the entry list is made
     * unmodifiable and passed to the List constructor with er4.b monitoring, which may run further
     * duplicate and primary checks.
     */
    public static final ResourceHolder2 fromKeyset(vr3 keyset) throws GeneralSecurityException {
        if (keyset.z() > 0) {
            ArrayList entries = new ArrayList<>(keyset.z());
            for (ur3 protoKey : (Iterable<ur3>) keyset.A()) {
                int keyId = protoKey.B();
                gb4 key;
                boolean parseFailed;
                try {
                    key = getPrimitiveFromKey(protoKey);
                    parseFailed = false;
                } catch (GeneralSecurityException e) {
                    // When the wy2.a.b flag is set, a key that fails to parse fails the whole
                    // keyset; otherwise the key is kept as an e54 wrapper and marked parseFailed
                    // so later lookups can refuse it.
                    if (wy2.a.b.get()) {
                        throw e;
                    }
                    key = new e54(toKeyParameters(protoKey));
                    parseFailed = true;
                }
                // With the same flag set, a key whose status fails isUsableStatus also rejects the
                // whole keyset, returning null after sg4.w.
                if (wy2.a.b.get() && !isUsableStatus(protoKey.D())) {
                    sg4.w("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                    return null;
                }
                // Every key is kept, even unparsed or with an unusable status when the flag is
                // off; getEntry and getPrimitive are where such entries are refused.
                entries.add(new as3(key, protoKey.D(), keyId, keyId == keyset.B(), parseFailed, as3.h));
            }
            List unmodifiableEntries = Collections.unmodifiableList(entries);
            return new ResourceHolder2(unmodifiableEntries, er4.b);
        }
        sg4.w("empty keyset");
        return null;
    }

    /**
     * Fills the three arrays of a kind-8 target from partial: target.first from partial.b's first
     * with partial.c, target.second from partial.b's second with its third, and target.third from
     * partial.b's third with partial.c. The target and partial.b must both be kind-8 holders with
     * ten-element arrays.
     */
    public static void fromPartial(rr partial, ResourceHolder2 target) {
        long[] targetFirst = (long[]) target.first;
        ResourceHolder2 point = (ResourceHolder2) partial.b;
        long[] pointFirst = (long[]) point.first;
        long[] partialSecond = (long[]) partial.c;
        gq7.Q(targetFirst, pointFirst, partialSecond);
        long[] targetSecond = (long[]) target.second;
        long[] pointSecond = (long[]) point.second;
        long[] pointThird = (long[]) point.third;
        gq7.Q(targetSecond, pointSecond, pointThird);
        gq7.Q((long[]) target.third, pointThird, partialSecond);
    }

    /**
     * Builds a one-entry keyset from parameters: the entry is marked primary with a random id, any
     * earlier entries lose their primary flag, and builder.a guards against building twice. IDs
     * are assigned, a duplicate throws, and exactly one primary is required; when the builder's
     * monitoring annotations are non-empty the result is a monitored handle wrapping the plain
     * one.
     */
    public static final ResourceHolder2 buildKeyset(xd5 parameters) throws GeneralSecurityException {
        yr3 builder = new yr3();
        ArrayList entries = builder.b;
        xr3 entry = new xr3(parameters);
        id randomId = id.B;
        entry.c = randomId;
        entry.a = true;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ((xr3) iterator.next()).a = false;
        }
        entries.add(entry);
        // builder.a is flipped on the first build, so a second build on the same builder returns
        // null after sg4.w.
        if (!builder.a) {
            builder.a = true;
            int size = entries.size();
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i < entries.size() - 1; i++) {
                // A random-id entry followed by a fixed-id one is rejected, because the random
                // draws below do not know ids that later fixed entries will claim.
                if (((xr3) entries.get(i)).c == randomId && ((xr3) entries.get(i + 1)).c != randomId) {
                    sg4.w("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
                    return null;
                }
            }
            HashSet usedIds = new HashSet<>();
            Integer primaryId = null;
            for (xr3 current : (ArrayList<xr3>) entries) {
                xd5 entryParameters = current.b;
                id idStrategy = current.c;
                if (idStrategy != null) {
                    int keyId;
                    if (idStrategy == randomId) {
                        keyId = 0;
                        // Draws random non-zero ids until an unused one is found.
                        while (keyId == 0 || usedIds.contains(keyId)) {
                            // The value read here is not used by the loop.
                            int randomInit = wu7.a;
                            byte[] bytes;
                            int highBytes;
                            // Assembles the four bytes from kv5.a(4) big-endian into an int,
                            // retrying while the result is 0; bytes 0x00, 0x00, 0x01, 0x02 give
                            // 258.
                            for (keyId = 0; keyId == 0; keyId = bytes[3] & 0xff | highBytes) {
                                bytes = kv5.a(4);
                                highBytes = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8;
                            }
                        }
                    } else {
                        // Entries without the random-id marker but with some other id strategy get
                        // id 0 here.
                        keyId = 0;
                    }
                    // Guards uniqueness across entries; two entries both ending up with id 0 throw
                    // a GeneralSecurityException naming that id.
                    if (usedIds.contains(keyId)) {
                        String message = qj7.m(keyId, "Id ", " is used twice in the keyset");
                        throw new GeneralSecurityException(message);
                    }
                    usedIds.add(keyId);
                    // Parameters that report needing an ID requirement get the assigned id as
                    // their requirement; others get null, matching what toProtoKey later checks.
                    Integer idRequirement = entryParameters.a() ? Integer.valueOf(keyId) : null;
                    gb4 key = bu4.b.b(entryParameters, idRequirement);
                    Object defaultAnnotations = as3.h;
                    boolean isPrimary = current.a;
                    wr3 annotations = as3.h;
                    xq3 status = xq3.ENABLED;
                    as3 keyEntry = new as3(key, status, keyId, isPrimary, false, annotations);
                    if (current.a) {
                        // A second primary makes the build return null after sg4.w.
                        if (primaryId != null) {
                            sg4.w("Two primaries were set");
                            return null;
                        }
                        primaryId = keyId;
                    }
                    list.add(keyEntry);
                    continue;
                }
                sg4.w("No ID was set (with withFixedId or withRandomId)");
                return null;
            }
            if (primaryId != null) {
                er4 monitoring = builder.c;
                ResourceHolder2 handle = new ResourceHolder2(list, monitoring);
                // With no monitoring annotations the plain handle is returned directly and its
                // third slot stays null.
                if (monitoring.a.isEmpty()) {
                    return handle;
                }
                bo3 monitoredAnnotations = new bo3(2);
                int monitoredSize = list.size();
                ArrayList monitoredEntries = new ArrayList<>(monitoredSize);
                for (as3 keyEntry : (ArrayList<as3>) list) {
                    Object defaultAnnotations = as3.h;
                    gb4 key = keyEntry.a;
                    xq3 status = keyEntry.b;
                    int keyId = keyEntry.d;
                    boolean isPrimary = keyEntry.e;
                    boolean parseFailed = keyEntry.f;
                    monitoredEntries.add(new as3(key, status, keyId, isPrimary, parseFailed, monitoredAnnotations));
                }
                // The monitored handle keeps the plain handle in its third slot; getPrimitive
                // converts that unmonitored handle, not the annotated copy.
                return new ResourceHolder2(monitoredEntries, monitoring, handle, 12, false);
            }
            sg4.w("No primary was set");
            return null;
        }
        sg4.w("KeysetHandle.Builder#build must only be called once");
        return null;
    }

    /**
     * Resolves a resource id through gb4.e0 first; the TypedArray's own value is used when the
     * attribute is absent, is not a resource reference (id 0, as with a literal color), or the
     * lookup returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) this.second;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = gb4.e0((Context) first, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * A resource reference is resolved through xg1.T with the stored Context; absent attributes
     * and literal values fall back to the TypedArray's own getDrawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray array = (TypedArray) this.second;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return xg1.T((Context) first, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Returns null unless the attribute names a resource; the lookup runs while holding the lr.a()
     * instance's monitor so concurrent callers do not interleave inside its cache.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                lr drawableManager = lr.a();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.e(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute is not a resource reference or the Context is restricted;
     * the TypedValue scratch object is created on first use and reused through third on later
     * calls.
     */
    public Typeface getFont(int index, int style, ds fontCallback) {
        int resourceId = ((TypedArray) second).getResourceId(index, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.third == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal typedValueCache = u46.a;
            if (!context.isRestricted()) {
                return u46.a(context, resourceId, typedValue, style, fontCallback, true, false);
            }
        }
        return null;
    }

    /**
     * Converts every entry to a proto key through toProtoKey and records the id of each entry
     * flagged primary; a GeneralSecurityException is passed to y01.n and null returned.
     */
    public vr3 toKeyset() {
        try {
            wv2 keysetBuilder = vr3.C();
            for (as3 entry : (List<as3>) first) {
                gb4 key = entry.a();
                int keyId = entry.d;
                ur3 protoKey = toProtoKey(key, entry.b, keyId);
                keysetBuilder.f();
                vr3.x((vr3) keysetBuilder.b, protoKey);
                if (entry.e) {
                    keysetBuilder.f();
                    vr3.w((vr3) keysetBuilder.b, keyId);
                }
            }
            return (vr3) keysetBuilder.c();
        } catch (GeneralSecurityException e) {
            y01.n(e);
            return null;
        }
    }

    /**
     * Only the first entry flagged primary is examined: it is returned if its status equals mb.k,
     * otherwise r2.n is called and null returned without looking further.
     */
    public as3 getPrimary() {
        for (as3 entry : (List<as3>) first) {
            if (entry != null && entry.e) {
                if (entry.c == mb.k) {
                    return entry;
                }
                r2.n("Keyset has primary which isn't enabled");
                return null;
            }
        }
        r2.n("Keyset has no valid primary");
        return null;
    }

    /**
     * Validates the keyset and wraps it as an hs5 primitive. The keyset comes from the unmonitored
     * handle in third when present, else from this. Enabled keys must have key data and a known
     * prefix, at most one may carry the primary id, and a missing primary is allowed only when
     * every enabled key is ASYMMETRIC_PUBLIC.
     */
    public Object getPrimitive() throws GeneralSecurityException {
        List entries = (List) this.first;
        ResourceHolder2 unmonitored = (ResourceHolder2) this.third;
        vr3 keyset = (unmonitored == null ? this : unmonitored).toKeyset();
        int keysetInit = vu7.a;
        int primaryKeyId = keyset.B();
        Iterator iterator = keyset.A().iterator();
        int index = 0;
        boolean allPublic = true;
        int enabledCount = 0;
        boolean hasPrimary = false;
        while (iterator.hasNext()) {
            ur3 key = (ur3) iterator.next();
            // Keys with any status other than ENABLED are skipped entirely by these checks and do
            // not count toward enabledCount.
            if (key.D() != xq3.ENABLED) {
                continue;
            }
            if (!key.E()) {
                throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.B())));
            }
            if (key.C() == y95.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.B())));
            }
            if (key.D() == xq3.UNKNOWN_STATUS) {
                throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.B())));
            }
            if (key.B() == primaryKeyId) {
                if (hasPrimary) {
                    sg4.w("keyset contains multiple primary keys");
                    return null;
                }
                hasPrimary = true;
            }
            if (key.A().A() != bq3.ASYMMETRIC_PUBLIC) {
                allPublic = false;
            }
            enabledCount++;
        }
        if (enabledCount != 0) {
            // For example, two enabled ASYMMETRIC_PUBLIC keys and no primary pass, while one
            // enabled SYMMETRIC key without a primary returns null.
            if (!hasPrimary && !allPublic) {
                sg4.w("keyset doesn't contain a valid primary key");
                return null;
            }
            // This pass covers every entry, disabled ones included: any entry that failed to parse
            // or has an unusable status throws with its index and type url.
            for (; index < entries.size(); index++) {
                if (((as3) entries.get(index)).f || !isUsableStatus(((as3) entries.get(index)).b)) {
                    ur3 key = keyset.y(index);
                    throw new GeneralSecurityException(qj7.t(index, "Key parsing of key with index ", " and type_url ")
                            .append(key.A().B()).append(" failed, unable to get primitive").toString());
                }
            }
            if (unmonitored == null) {
                unmonitored = this;
            }
            er4 monitoring = (er4) this.second;
            vp5 registry = (vp5) ou4.b.a.get();
            HashMap wrappers = registry.b;
            // The wrapper receives the unmonitored handle and the monitoring data from second;
            // with no wrapper registered for hs5, wr3.p is called and null returned.
            if (wrappers.containsKey(hs5.class)) {
                xp5 wrapper = (xp5) wrappers.get(hs5.class);
                return wrapper.c(unmonitored, monitoring, new em(registry, wrapper));
            }
            wr3.p(hs5.class, "No wrapper found for ");
            return null;
        }
        sg4.w("keyset must contain at least one ENABLED key");
        return null;
    }

    public File getLibraryFile(Context context) {
        // mapLibraryName adds the platform's prefix and suffix, so on Android the name becomes
        // libpl_droidsonroids_gif.so.
        String fileName = System.mapLibraryName("pl_droidsonroids_gif");
        // getDir with mode 0 creates or opens the app-private directory, which the platform names
        // with an app_ prefix.
        return new File(context.getDir("lib", 0), fileName);
    }

    /**
     * Caches the result in the low two bits of metadata.c: 0 means unchecked, 1 means no glyph, 2
     * means the paint has a glyph; bit 4 is kept as is. Only the first call per metadata measures;
     * with c = 4 and a glyph present, c becomes 6 and true is returned.
     */
    public boolean hasGlyph(CharSequence text, int start, int end, pq7 metadata) {
        if ((metadata.c & 3) == 0) {
            bo1 glyphChecker = (bo1) this.third;
            fi4 table = metadata.b();
            int offset = table.a(8);
            if (offset != 0) {
                ((ByteBuffer) table.d).getShort(offset + table.a);
            }
            ThreadLocal builderCache = bo1.b;
            // One StringBuilder per thread is reused across calls, cleared with setLength(0)
            // before copying text[start, end).
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderCache.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            Paint paint = glyphChecker.a;
            String sequence = builder.toString();
            int compatInit = jc5.a;
            boolean hasGlyph = paint.hasGlyph(sequence);
            int flags = metadata.c & 4;
            metadata.c = hasGlyph ? flags | 2 : flags | 1;
        }
        return (metadata.c & 3) == 2;
    }

    /**
     * Asks the workspace for its state animation even when not animated; the workspace animation
     * and a 0-to-1 progress animator feeding a yy3 listener are added to the set only when both
     * animated and reveal are true.
     */
    public void addRevealAnimations(WorkspaceState state, View fromView, View toView, boolean animated, boolean reveal, AnimatorSet animation) {
        Workspace workspace = ((Launcher) first).L;
        AnimatorSet workspaceAnimation;
        if (workspace != null) {
            workspaceAnimation = workspace.o1(state, animated, 0, -1, null);
        } else {
            workspaceAnimation = null;
        }
        if (animated && reveal) {
            if (workspaceAnimation != null) {
                animation.play(workspaceAnimation);
            }
            ValueAnimator progress = ValueAnimator.ofFloat(0.0F, 1.0F);
            progress.addUpdateListener(new yy3(this, fromView, toView, 0));
            animation.play(progress);
        }
    }

    // Walks the text and reports each emoji sequence found to the callback.
    public Object processEmojiSequence(CharSequence text, int start, int end, int maxEmojiCount, boolean processAll, o62 callback) {
        // Walks the text with a trie state machine over metadataRepo's root: action 1 abandons the
        // current match, action 2 consumes the code point and stays inside the trie, and action 3
        // reports a completed match. maxEmojiCount caps how many sequences are reported, and the
        // callback's boolean return can stop the scan early.
        q62 state = new q62(((l4) this.second).c);
        int codePoint = Character.codePointAt(text, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int sequenceStart = start;
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = state.c.a;
                uo4 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (uo4) children.get(codePoint);
                }
                int action;
                // State a == 2 means a match is in progress; outside a match, a code point with no
                // trie child resets and a code point with a child starts a new match with f = 1.
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // Text presentation selector.
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    uo4 current = state.c;
                    if (current.b != null) {
                        // A one-code-point match is reported only if state.b() accepts it; longer
                        // matches with a terminal node are reported directly.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // Records the code point just examined, whatever action was taken, for the state's
                // own checks.
                state.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Action 3 does not advance start, so the code point that ended the match
                        // is re-examined as the start of the next sequence. With processAll false,
                        // a sequence the paint can already draw is skipped instead of reported.
                        if (!processAll && hasGlyph(text, sequenceStart, start, state.d.b)) {
                            continue outer;
                        }
                        keepGoing = callback.a(text, sequenceStart, start, state.d.b);
                        emojiCount++;
                        continue outer;
                    }
                    // Action 2 advances by the code point's char count (2 for a surrogate pair)
                    // and loads the next code point only if text remains.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue;
                }
                // Action 1 restarts one code point after sequenceStart, so a partial match that
                // fails is rescanned from its second code point rather than skipped wholesale.
                start = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart;
                if (start < end) {
                    codePoint = Character.codePointAt(text, start);
                }
                continue outer;
            }
            // A match still open when the text ends is reported here if it reached a terminal
            // node, is longer than one code point or accepted by state.b(), and the cap, stop flag
            // and glyph rule allow it.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(text, sequenceStart, start, state.c.b))) {
                callback.a(text, sequenceStart, start, state.c.b);
            }
            return callback.getResult();
        }
    }

    /**
     * Releases the wrapped TypedArray; after this no getter here may be called on the same holder.
     */
    public void recycle() {
        ((TypedArray) second).recycle();
    }

    /**
     * Copies the stored context through the builder with priority forced to DEFAULT, builds an
     * event stamped with both runtime clocks and carrying the request payload through the stored
     * encoding, and hands both to the scheduler's executor as a tw0 task. The callback created
     * here is a fresh wr3(28) and its result is not observed by this method.
     */
    public void buildConfig(hz request) {
        wr3 callback = new wr3(28);
        qo7 runtime = (qo7) this.third;
        sz context = (sz) this.first;
        q72 encoding = (q72) this.second;
        ap1 scheduler = runtime.c;
        ResourceHolder2 contextBuilder = sz.a();
        contextBuilder.setBackendName(context.a);
        contextBuilder.third = yp5.DEFAULT;
        contextBuilder.second = context.b;
        sz prioritizedContext = contextBuilder.build();
        kr event = new kr();
        event.f = new HashMap<>();
        event.d = runtime.a.b();
        event.e = runtime.b.b();
        event.a = "PLAY_BILLING_LIBRARY";
        event.c = new k72(encoding, request.a.b());
        event.b = null;
        iz builtEvent = event.c();
        scheduler.b.execute(new tw0(scheduler, prioritizedContext, callback, builtEvent));
    }

    /**
     * The thread whose id equals g6.a writes the third slot directly without locking. Other
     * threads lock on second, overwrite their slot in the current th7 snapshot if they have one,
     * or else publish the snapshot returned by values.b.
     */
    public void setThreadValue(Object value) {
        long threadId = Thread.currentThread().getId();
        if (threadId == g6.a) {
            this.third = value;
            return;
        }
        synchronized (second) {
            th7 values = (th7) ((AtomicReference) first).get();
            int slot = values.a(threadId);
            if (slot >= 0) {
                values.c[slot] = value;
                return;
            }
            ((AtomicReference) first).set(values.b(threadId, value));
        }
    }

    /**
     * A null name is passed to cw3.r and leaves first unchanged; build() later reports backendName
     * as missing if it was never set.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.first = backendName;
            return;
        }
        cw3.r("Null backendName");
    }

    /**
     * Cancels any running transition, then adds the reveal animations for the workspace. Animated
     * runs post the start to the workspace's next frame, keep the set in second so cancelAnimation
     * can stop it, and leave onComplete to the fp1 listener. Non-animated runs dispatch prepare,
     * start and end at once, run onComplete and clear second.
     */
    public void animateToWorkspace(WorkspaceState toState, boolean animated, Runnable onComplete) {
        Launcher launcher = (Launcher) this.first;
        View workspace = launcher.L;
        HashMap layerViews = new HashMap<>();
        AnimatorSet animation = AnimatorHelper.createAnimatorSet();
        launcher.getResources().getInteger(R.integer.config_overlayRevealTime);
        cancelAnimation();
        boolean multiplePagesVisible = toState.multiplePagesVisible;
        addRevealAnimations(toState, workspace, null, animated, animated, animation);
        if (animated) {
            // Prepare is dispatched before the listener and the posted start runnable exist, so
            // listeners see prepare first, then start and end from the posted runnable and
            // listener.
            dispatchTransitionPrepare(workspace, animated, multiplePagesVisible);
            bz3 startAnimation = new bz3(this, animation, workspace, animated, layerViews);
            Animator animator = animation;
            animator.addListener(new fp1(this, workspace, animated, onComplete, layerViews, 2));
            workspace.post(startAnimation);
            second = animator;
            return;
        }
        dispatchTransitionPrepare(workspace, animated, multiplePagesVisible);
        dispatchTransitionStart(workspace, animated, true);
        dispatchTransitionEnd(workspace, animated, true);
        if (onComplete != null) {
            onComplete.run();
        }
        second = null;
    }

    /**
     * Opens the widgets overlay. With no widgets view nothing happens, and an animated request on
     * a view not yet laid out is deferred through p65.a with an e01 that calls back in. Animated
     * runs need a button view to reveal from; otherwise the overlay snaps into place with all
     * three transition phases dispatched at once.
     */
    public void startAnimationToWidgets(WorkspaceState toState, boolean animated) {
        Launcher launcher = (Launcher) this.first;
        WidgetsContainerView widgets = launcher.V;
        if (widgets == null) {
            return;
        }
        if (animated && !widgets.isLaidOut()) {
            p65.a(widgets, new e01(this, toState, widgets, 5));
            return;
        }
        // When widgets.l.b() reports 0, an s89 task is scheduled 6000 ms later on the widgets
        // view.
        if (widgets.l.b() == 0) {
            widgets.postDelayed(new s89(15, this, widgets, false), 6000L);
        }
        View buttonView = launcher.w0;
        wy3 callbacks = new wy3();
        AllAppsTransitionController allAppsController = (AllAppsTransitionController) this.third;
        Integer hardwareLayer = 1;
        AnimatorSet animation = AnimatorHelper.createAnimatorSet();
        Resources resources = launcher.getResources();
        boolean circularReveal = LauncherUtilities.ATLEAST_LOLLIPOP;
        int revealDuration = resources.getInteger(R.integer.config_overlayRevealTime);
        resources.getInteger(R.integer.config_overlaySlideRevealTime);
        int itemsAlphaStagger = resources.getInteger(R.integer.config_overlayItemsAlphaStagger);
        Workspace workspace = launcher.L;
        HashMap layerViews = new HashMap<>();
        boolean hasButton;
        if (buttonView != null) {
            hasButton = true;
        } else {
            hasButton = false;
        }
        cancelAnimation();
        View contentView = widgets.getContentView();
        // Workspace animations target OVERVIEW while the overlay opens; reveal is only true when a
        // button view exists to reveal from.
        addRevealAnimations(WorkspaceState.OVERVIEW, workspace, widgets, animated, hasButton, animation);
        if (animated && hasButton) {
            View revealView = widgets.getRevealView();
            int width = revealView.getMeasuredWidth();
            int height = revealView.getMeasuredHeight();
            // The reveal radius is the half-diagonal of the panel, so a 1080 by 1920 panel gives
            // center 540, 960 and radius about 1101.5, enough to cover every corner.
            int centerX = width / 2;
            int centerY = height / 2;
            float revealRadius = (float) Math.hypot(centerX, centerY);
            revealView.setVisibility(View.VISIBLE);
            revealView.setAlpha(0.0F);
            revealView.setTranslationY(0.0F);
            revealView.setTranslationX(0.0F);
            float translationY;
            float translationX;
            float startAlpha;
            // Circular reveal starts the panel offset toward the button at 0.3 alpha; otherwise
            // the panel slides up from two thirds of its height below (1280 px for a 1920 px
            // panel, integer division) starting fully transparent.
            if (circularReveal) {
                int[] offsets = LauncherUtilities.getCenterOffset(revealView, buttonView);
                translationY = offsets[1];
                translationX = offsets[0];
                startAlpha = 0.3F;
            } else {
                translationY = height * 2 / 3;
                translationX = 0.0F;
                startAlpha = 0.0F;
            }
            PropertyValuesHolder[] holders = new PropertyValuesHolder[3];
            holders[0] = PropertyValuesHolder.ofFloat(View.ALPHA, startAlpha, 1.0F);
            holders[1] = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY, 0.0F);
            holders[2] = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX, 0.0F);
            ObjectAnimator panelAnimator = ObjectAnimator.ofPropertyValuesHolder(revealView, holders);
            long duration = revealDuration;
            panelAnimator.setDuration(duration);
            panelAnimator.setInterpolator(new dd4(100));
            // Views put in layerViews get hardware layer type 1 while animating; the map is handed
            // to the start runnable and the end listener so they can set and later clear the
            // layers.
            layerViews.put(revealView, hardwareLayer);
            animation.play(panelAnimator);
            contentView.setVisibility(View.VISIBLE);
            contentView.setAlpha(0.0F);
            contentView.setTranslationY(translationY);
            layerViews.put(contentView, hardwareLayer);
            ObjectAnimator contentSlide = ObjectAnimator.ofFloat(contentView, "translationY", new float[]{translationY, 0.0F});
            contentSlide.setDuration(duration);
            contentSlide.setInterpolator(new dd4(100));
            // Content slide and fade both wait itemsAlphaStagger ms, so the panel starts moving
            // before its contents appear.
            long startDelay = itemsAlphaStagger;
            contentSlide.setStartDelay(startDelay);
            animation.play(contentSlide);
            ObjectAnimator contentFade = ObjectAnimator.ofFloat(contentView, "alpha", new float[]{0.0F, 1.0F});
            contentFade.setDuration(duration);
            contentFade.setInterpolator(new AccelerateInterpolator(1.5F));
            contentFade.setStartDelay(startDelay);
            animation.play(contentFade);
            if (circularReveal) {
                // The circular clip grows from radius 0 at the panel center to the full radius
                // over the same duration as the slide.
                Animator reveal = new os0(centerX, centerY, 0.0F, revealRadius).a(revealView);
                reveal.setDuration(duration);
                reveal.setInterpolator(new dd4(100));
                animation.play(reveal);
            }
            animation.addListener(new xy3(this, workspace, animated, widgets, revealView, layerViews, callbacks));
            dispatchTransitionPrepare(workspace, animated, false);
            dispatchTransitionPrepare(widgets, animated, false);
            // The start is posted rather than run inline so the overlay, just made visible and
            // brought to front, is drawn once before animating.
            vy3 startAnimation = new vy3(this, animation, workspace, animated, widgets, layerViews);
            widgets.bringToFront();
            widgets.setVisibility(View.VISIBLE);
            widgets.post(startAnimation);
            // Storing the set lets a later cancelAnimation stop this transition midway.
            second = animation;
        } else {
            // When Launcher.O2 is set, the all-apps host is hidden and reset to progress 0 with
            // layers turned off before the overlay appears.
            if (Launcher.O2) {
                allAppsController.appsCustomizeTabHost.setVisibility(View.INVISIBLE);
                allAppsController.setProgress(0.0F);
                allAppsController.setLayerTypes(false);
            }
            widgets.setTranslationX(0.0F);
            widgets.setTranslationY(0.0F);
            widgets.setScaleX(1.0F);
            widgets.setScaleY(1.0F);
            widgets.setAlpha(1.0F);
            widgets.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            dispatchTransitionPrepare(workspace, animated, false);
            dispatchTransitionStart(workspace, animated, false);
            dispatchTransitionEnd(workspace, animated, false);
            dispatchTransitionPrepare(widgets, animated, false);
            dispatchTransitionStart(widgets, animated, false);
            dispatchTransitionEnd(widgets, animated, false);
        }
        // Posted in both branches, so d7 runs after the overlay has been shown, animated or not.
        widgets.post(new d7(12, this, widgets));
    }

    public void startAnimationToWorkspace(LauncherState fromState, WorkspaceState fromWorkspaceState, WorkspaceState toWorkspaceState, boolean animated, s6 onComplete) {
        AllAppsTransitionController allAppsController = (AllAppsTransitionController) this.third;
        WorkspaceState normalState = WorkspaceState.NORMAL;
        // Targets other than NORMAL, SPRING_LOADED and OVERVIEW are only logged; the method
        // carries on with them.
        if (toWorkspaceState != normalState && toWorkspaceState != WorkspaceState.SPRING_LOADED && toWorkspaceState != WorkspaceState.OVERVIEW) {
            Log.e("LSTAnimation", "Unexpected call to startAnimationToWorkspace");
        }
        // Coming from the apps states, or while allAppsController.touchHandler.state is 2, neither branch
        // runs.
        if (fromState != LauncherState.APPS && fromState != LauncherState.APPS_CUSTOMIZE_SPRING_LOADED && allAppsController.touchHandler.state != 2) {
            if (fromState != LauncherState.WIDGETS && fromState != LauncherState.WIDGETS_SPRING_LOADED) {
                animateToWorkspace(toWorkspaceState, animated, onComplete);
                return;
            }
            // Closing from a widgets state needs a laid-out widgets view; otherwise it falls
            // through to the generic workspace animation below.
            Launcher launcher = (Launcher) this.first;
            WidgetsContainerView widgets = launcher.V;
            if (widgets != null && widgets.isLaidOut()) {
                az3 callbacks = new az3();
                View buttonView = launcher.w0;
                Integer hardwareLayer = 1;
                AnimatorSet animation = AnimatorHelper.createAnimatorSet();
                Resources resources = launcher.getResources();
                boolean circularReveal = LauncherUtilities.ATLEAST_LOLLIPOP;
                int revealDuration = resources.getInteger(R.integer.config_overlayRevealTime);
                resources.getInteger(R.integer.config_overlaySlideRevealTime);
                int itemsAlphaStagger = resources.getInteger(R.integer.config_overlayItemsAlphaStagger);
                Workspace workspace = launcher.L;
                View revealView = widgets.getRevealView();
                View contentView = widgets.getContentView();
                HashMap layerViews = new HashMap<>();
                boolean hasButton;
                if (buttonView != null) {
                    hasButton = true;
                } else {
                    hasButton = false;
                }
                cancelAnimation();
                boolean multiplePagesVisible = toWorkspaceState.multiplePagesVisible;
                // Reverse of opening: reveal animations run from the widgets view back to the
                // workspace.
                addRevealAnimations(toWorkspaceState, widgets, workspace, animated, hasButton, animation);
                if (animated && hasButton) {
                    // Panel animators are built only while the overlay is visible; otherwise the
                    // set still gets dispatches, listener and posted start, so completion
                    // callbacks run either way.
                    if (widgets.getVisibility() == View.VISIBLE) {
                        int width = revealView.getMeasuredWidth();
                        int height = revealView.getMeasuredHeight();
                        int centerX = width / 2;
                        int centerY = height / 2;
                        float revealRadius = (float) Math.hypot(centerX, centerY);
                        revealView.setVisibility(View.VISIBLE);
                        revealView.setAlpha(1.0F);
                        revealView.setTranslationY(0.0F);
                        layerViews.put(revealView, hardwareLayer);
                        float translationY;
                        float translationX;
                        if (circularReveal) {
                            int[] offsets = LauncherUtilities.getCenterOffset(revealView, buttonView);
                            translationY = offsets[1];
                            translationX = offsets[0];
                        } else {
                            translationY = height * 2 / 3;
                            translationX = 0.0F;
                        }
                        TimeInterpolator interpolator;
                        if (circularReveal) {
                            interpolator = new dd4(100);
                        } else {
                            interpolator = new DecelerateInterpolator(1.0F);
                        }
                        ObjectAnimator panelSlideY = ObjectAnimator.ofFloat(revealView, "translationY",
                                new float[]{0.0F, translationY});
                        // The slide runs 16 ms shorter and starts 16 ms later than the reveal
                        // stagger, so with revealDuration 300 and stagger 50 it runs 284 ms from
                        // 66 ms and ends at 350 ms, the same end as a stagger-plus-duration
                        // reveal.
                        long duration = revealDuration - 16;
                        panelSlideY.setDuration(duration);
                        long startDelay = itemsAlphaStagger + 16;
                        panelSlideY.setStartDelay(startDelay);
                        panelSlideY.setInterpolator(interpolator);
                        animation.play(panelSlideY);
                        ObjectAnimator panelSlideX = ObjectAnimator.ofFloat(revealView, "translationX",
                                new float[]{0.0F, translationX});
                        panelSlideX.setDuration(duration);
                        panelSlideX.setStartDelay(startDelay);
                        panelSlideX.setInterpolator(interpolator);
                        animation.play(panelSlideX);
                        float endAlpha;
                        if (!circularReveal) {
                            endAlpha = 0.0F;
                        } else {
                            endAlpha = 0.3F;
                        }
                        // endAlpha is either 0.0 or 0.3 here, so the panel fade is always added;
                        // circular reveal fades over the full reveal time from 0, the plain slide
                        // over 150 ms after the slide delay.
                        if (endAlpha != 1.0F) {
                            ObjectAnimator panelFade = ObjectAnimator.ofFloat(revealView, "alpha",
                                    new float[]{1.0F, endAlpha});
                            panelFade.setDuration(circularReveal ? revealDuration : 150L);
                            panelFade.setStartDelay(circularReveal ? 0L : startDelay);
                            panelFade.setInterpolator(interpolator);
                            animation.play(panelFade);
                        }
                        layerViews.put(contentView, hardwareLayer);
                        ObjectAnimator contentSlide = ObjectAnimator.ofFloat(contentView, "translationY",
                                new float[]{0.0F, translationY});
                        contentView.setTranslationY(0.0F);
                        contentSlide.setDuration(duration);
                        contentSlide.setInterpolator(interpolator);
                        contentSlide.setStartDelay(startDelay);
                        animation.play(contentSlide);
                        contentView.setAlpha(1.0F);
                        ObjectAnimator contentFade = ObjectAnimator.ofFloat(contentView, "alpha", new float[]{1.0F, 0.0F});
                        // The content fades out in a fixed 100 ms with no delay, well before the
                        // slide finishes.
                        contentFade.setDuration(100L);
                        contentFade.setInterpolator(interpolator);
                        animation.play(contentFade);
                        ValueAnimator progress = ValueAnimator.ofFloat(0.0F, 1.0F);
                        progress.addUpdateListener(new hc1(4, this));
                        animation.play(progress);
                        if (circularReveal) {
                            zy3 hideRevealView = new zy3(revealView, 0);
                            // The clip shrinks from the full radius to 0, and the zy3 listener
                            // attached just above is notified as it runs.
                            Animator reveal = new os0(centerX, centerY, revealRadius, 0.0F).a(revealView);
                            reveal.setInterpolator(new dd4(100));
                            reveal.setDuration(revealDuration);
                            reveal.setStartDelay(itemsAlphaStagger);
                            reveal.addListener(hideRevealView);
                            animation.play(reveal);
                        }
                    }
                    dispatchTransitionPrepare(widgets, animated, multiplePagesVisible);
                    dispatchTransitionPrepare(workspace, animated, multiplePagesVisible);
                    animation.addListener(new uy3(this, widgets, animated, workspace, onComplete, layerViews, contentView, callbacks));
                    vy3 startAnimation = new vy3(this, animation, widgets, animated, workspace, layerViews);
                    second = animation;
                    widgets.post(startAnimation);
                    return;
                }
                // Non-animated close: when Launcher.O2 is set and the closing started from NORMAL,
                // all apps is shown, then the widgets view is hidden and every phase dispatched at
                // once.
                if (Launcher.O2 && fromWorkspaceState == normalState) {
                    allAppsController.showAllApps();
                }
                widgets.setVisibility(View.GONE);
                dispatchTransitionPrepare(widgets, animated, multiplePagesVisible);
                dispatchTransitionStart(widgets, animated, true);
                dispatchTransitionEnd(widgets, animated, true);
                dispatchTransitionPrepare(workspace, animated, multiplePagesVisible);
                dispatchTransitionStart(workspace, animated, true);
                dispatchTransitionEnd(workspace, animated, true);
                return;
            }
            animateToWorkspace(toWorkspaceState, animated, onComplete);
            return;
        }
        BitmapDrawable cachedDrawable = Launcher.J2;
    }

    // Converts the point to affine coordinates and encodes it.
    public byte[] computeCurveBytes() {
        // Works on the kind-8 layout: first, second and third are the three ten-element long
        // arrays, with third being the one the long gq7 chain below starts from and whose result
        // scales the other two.
        long[] zInverse = new long[10];
        long[] x = new long[10];
        long[] y = new long[10];
        long[] z = (long[]) this.third;
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2to5 = new long[10];
        long[] z2to10 = new long[10];
        long[] z2to20 = new long[10];
        long[] z2to50 = new long[10];
        long[] z2to100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // A fixed chain of gq7.W and gq7.Q calls; the intermediate arrays are named by how many W
        // calls have been applied in sequence before them, and the counts worked out on each loop
        // below must not change.
        gq7.W(z2, z);
        gq7.W(t1, z2);
        gq7.W(t0, t1);
        gq7.Q(z9, t0, z);
        gq7.Q(z11, z9, z2);
        gq7.W(t0, z11);
        gq7.Q(z2to5, t0, z9);
        gq7.W(t0, z2to5);
        gq7.W(t1, t0);
        gq7.W(t0, t1);
        gq7.W(t1, t0);
        gq7.W(t0, t1);
        gq7.Q(z2to10, t0, z2to5);
        gq7.W(t0, z2to10);
        gq7.W(t1, t0);
        // Declared here but first used by the last loop, where it starts at 2.
        int step = 2;
        // Rounds 2, 4, 6 and 8 give four iterations of two calls, so with the two calls before the
        // loop t1 receives ten W calls in a row.
        for (int round = 2; round < 10; round += 2) {
            gq7.W(t0, t1);
            gq7.W(t1, t0);
        }
        gq7.Q(z2to20, t1, z2to10);
        gq7.W(t0, z2to20);
        gq7.W(t1, t0);
        // Rounds 2 through 18 give nine iterations, eighteen calls plus the two before, so twenty
        // W calls in a row.
        for (int round = 2; round < 20; round += 2) {
            gq7.W(t0, t1);
            gq7.W(t1, t0);
        }
        gq7.Q(t0, t1, z2to20);
        gq7.W(t1, t0);
        gq7.W(t0, t1);
        // Four iterations plus the two calls before give ten W calls in a row, matching the first
        // loop.
        for (int round = 2; round < 10; round += 2) {
            gq7.W(t1, t0);
            gq7.W(t0, t1);
        }
        gq7.Q(z2to50, t0, z2to10);
        gq7.W(t0, z2to50);
        gq7.W(t1, t0);
        // Rounds 2 through 48 give twenty-four iterations, forty-eight calls plus two, so fifty W
        // calls in a row.
        for (int round = 2; round < 50; round += 2) {
            gq7.W(t0, t1);
            gq7.W(t1, t0);
        }
        gq7.Q(z2to100, t1, z2to50);
        gq7.W(t1, z2to100);
        gq7.W(t0, t1);
        // Rounds 2 through 98 give forty-nine iterations, ninety-eight calls plus two, so one
        // hundred W calls in a row.
        for (int round = 2; round < 100; round += 2) {
            gq7.W(t1, t0);
            gq7.W(t0, t1);
        }
        gq7.Q(t1, t0, z2to100);
        gq7.W(t0, t1);
        gq7.W(t1, t0);
        // step runs 2 through 48, twenty-four iterations of two calls, plus the two before gives
        // fifty.
        for (; step < 50; step += 2) {
            gq7.W(t0, t1);
            gq7.W(t1, t0);
        }
        gq7.Q(t0, t1, z2to50);
        // Five W calls in a row finish the chain before the last gq7.Q with z11.
        gq7.W(t1, t0);
        gq7.W(t0, t1);
        gq7.W(t1, t0);
        gq7.W(t0, t1);
        gq7.W(t1, t0);
        gq7.Q(zInverse, t1, z11);
        // Both first and second are combined with the same zInverse result; the arrays in the
        // holder are left unchanged.
        gq7.Q(x, (long[]) first, zInverse);
        gq7.Q(y, (long[]) second, zInverse);
        byte[] encoded = gq7.y(y);
        // The low bit of x's first encoded byte is folded into bit 7 of byte 31 of y's encoding,
        // so the 32-byte output carries y plus one bit of x.
        encoded[31] ^= (gq7.y(x)[0] & 1) << 7;
        return encoded;
    }

    public int a() {
        // Reads the value straight from the button in third each call; nothing is cached here.
        return ((ExtendedFloatingActionButton) third).A;
    }

    /**
     * Handles a popup option for the app in first, using the Context in second to act and the
     * popup's context from third for messages and packages. Options 101 and 102 do nothing when
     * the item has no package name, 100 does nothing when the intent has no component, and unknown
     * options fall through to the default.
     */
    public void b(int option) {
        Context popupContext = ((nj6) this.third).e;
        Context context = (Context) this.second;
        jj6 item = (jj6) this.first;
        String packageName = item.d;
        switch (option) {
            case 100:
                {
                    ComponentName component = item.c.getComponent();
                    if (component != null) {
                        Intent intent = new Intent();
                        intent.setAction(context.getPackageName() + ".ACTION_SEND_TO_DESKTOP");
                        // setPackage is called twice; the second call wins, so the broadcast goes
                        // only to the package of the context in second.
                        intent.putExtra("componentName", component.toString()).setPackage(popupContext.getPackageName());
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                        Toast.makeText(popupContext, R.string.send_to_desktop_success, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            case 101:
                if (packageName != null) {
                    AppPackageActions.showAppInfo(context, packageName);
                    return;
                }
                break;
            case 102:
                if (packageName != null) {
                    // Uninstall uses ACTION_DELETE with a package: URI and is launched through
                    // startActivitySafely.
                    Uri uri = Uri.parse("package:".concat(packageName));
                    UiUtils.startActivitySafely(context, new Intent("android.intent.action.DELETE", uri));
                    return;
                }
                break;
            case 103:
                {
                    ComponentName component = item.c.getComponent();
                    // Positioning needs both a component and a SearchActivity context; the
                    // activity finishes right after broadcasting, and any other case shows an
                    // Error toast.
                    if (component != null && context instanceof SearchActivity) {
                        Intent intent = new Intent();
                        intent.setAction(context.getPackageName() + ".ACTION_PISITIONING");
                        intent.putExtra("componentName", component).setPackage(popupContext.getPackageName());
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                        ((SearchActivity) context).finish();
                        return;
                    }
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                break;
        }
    }

    /**
     * Tries each reader in list order against a fresh stream over the same descriptor and returns
     * the first orientation other than -1, or -1 for an empty list or when none recognise it. A
     * reader's exception closes the stream and propagates; errors while closing are swallowed.
     */
    @Override
    public int c() throws IOException {
        List readers = (List) this.second;
        cy2 rewinder = (cy2) this.third;
        s14 arrayPool = (s14) this.first;
        int size = readers.size();
        int index = 0;
        while (true) {
            int orientation = -1;
            if (index >= size) {
                return orientation;
            }
            vd3 reader = (vd3) readers.get(index);
            gz5 stream = null;
            try {
                // rewinder.e() is called when opening the stream and again after every attempt,
                // successful or not, before the next reader receives the descriptor.
                stream = new gz5(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                orientation = reader.b(stream, arrayPool);
            } catch (Throwable e) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {}
                }
                rewinder.e();
                throw e;
            }
            try {
                stream.close();
            } catch (IOException e) {}
            rewinder.e();
            if (orientation != -1) {
                return orientation;
            }
            index++;
        }
    }

    /**
     * Builds a key only when parameters and key bytes are both set and the byte count equals
     * parameters.a. ID presence must agree with parameters.a(), and the variant picks the output
     * prefix: ya.e uses the fixed z95.a, ya.d uses z95.a with the id, and ya.c uses z95.b with the
     * id.
     */
    public ua_2 buildKey() {
        za parameters = (za) this.first;
        if (parameters != null) {
            cy2 keyBytes = (cy2) this.second;
            if (keyBytes != null) {
                if (parameters.a == ((mi0) keyBytes.b).a.length) {
                    if (parameters.a() && (Integer) this.third == null) {
                        sg4.w("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((za) this.first).a() && (Integer) this.third != null) {
                        sg4.w("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    ya variant = ((za) this.first).d;
                    mi0 outputPrefix;
                    if (variant == ya.e) {
                        outputPrefix = z95.a;
                    } else if (variant == ya.d) {
                        outputPrefix = z95.a((Integer) this.third);
                    } else {
                        if (variant != ya.c) {
                            y01.q(((za) this.first).d, "Unknown AesEaxParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = z95.b((Integer) this.third);
                    }
                    return new ua_2((za) this.first, (cy2) this.second, outputPrefix, (Integer) this.third);
                }
                sg4.w("Key size mismatch");
                return null;
            }
        }
        sg4.w("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Collects missing required fields into one message; second (the byte array) is optional. With
     * neither name nor priority set, r2.n gets "Missing required properties: backendName priority"
     * and null is returned.
     */
    public sz build() {
        String missing;
        if ((String) first == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((yp5) third == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new sz((String) first, (byte[]) second, (yp5) third);
        }
        r2.n("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Every transition method calls this before building a new set; clearing second afterwards
     * means a later call finds nothing to cancel.
     */
    public void cancelAnimation() {
        AnimatorSet animation = (AnimatorSet) this.second;
        if (animation != null) {
            animation.setDuration(0L);
            ((AnimatorSet) this.second).cancel();
            this.second = null;
        }
    }

    /**
     * Height field H decides the source: -1 uses the height of the rr in first, 0 or -2 the
     * measured height of the button inside the z3 in second, and any other value is returned as
     * is.
     */
    public int getHeight() {
        int height = ((ExtendedFloatingActionButton) third).H;
        if (height == -1) {
            return ((rr) first).getHeight();
        }
        if (height != 0 && height != -2) {
            return height;
        }
        return ((ExtendedFloatingActionButton) ((z3) second).b).getMeasuredHeight();
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        // Both timing getters delegate to the boundary object in third on every call.
        return ((WebViewStartUpResultBoundaryInterface) third).getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public List getNonUiThreadBlockingStartUpLocations() {
        // Returns the stored list itself, not a copy, so callers share it with this holder.
        return (List) second;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) third).getTotalTimeInUiThreadMillis();
    }

    @Override
    public List getUiThreadBlockingStartUpLocations() {
        return (ArrayList) first;
    }

    /**
     * Mirrors getHeight using the G field, except that 0 or -2 fall back to the z3's own width
     * rather than a measured value.
     */
    public int getWidth() {
        int width = ((ExtendedFloatingActionButton) third).G;
        if (width == -1) {
            return ((rr) first).getWidth();
        }
        if (width != 0 && width != -2) {
            return width;
        }
        return ((z3) second).getWidth();
    }

    @Override
    public Bitmap h(BitmapFactory.Options options) {
        // Decodes from the descriptor obtained through the cy2 in third; a null result from
        // BitmapFactory is returned unchanged.
        return BitmapFactory.decodeFileDescriptor(((cy2) third).e().getFileDescriptor(), null, options);
    }

    // Names starting with a letter or digit (or empty ones) sort before the rest.
    public int compareNames(String left, String right) {
        // Empty names count as plain, so "" sorts with "apple" ahead of "#tag"; when both or
        // neither are plain the Collator decides, created on first use with the default locale and
        // cached in first.
        int length = left.length();
        boolean leftPlain = length > 0 && Character.isLetterOrDigit(left.codePointAt(0)) || left.length() == 0;
        boolean rightPlain = right.length() > 0 && Character.isLetterOrDigit(right.codePointAt(0)) || right.length() == 0;
        if (leftPlain && !rightPlain) {
            return -1;
        }
        if (!leftPlain && rightPlain) {
            return 1;
        }
        if ((Collator) first == null) {
            first = Collator.getInstance();
        }
        return ((Collator) first).compare(left, right);
    }

    @Override
    public void j() {}

    /**
     * A G or H value of 0 becomes WRAP_CONTENT; other values, including -1 (MATCH_PARENT) and -2
     * (WRAP_CONTENT), pass through as LayoutParams dimensions.
     */
    public ViewGroup.LayoutParams k() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.third;
        int width = button.G;
        int height = button.H;
        return new ViewGroup.LayoutParams(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, height != 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Handles a popup action on the item in first: 101 opens app info, 103 uninstalls, 114 hides
     * the app, 119 passes the item to launcher.p1. The package name comes from the item's type,
     * and any exception while reading it leaves it null, which makes 101 and 103 do nothing.
     */
    public void l(int action, View view, Object tag) {
        FolderInfo folderInfo = (FolderInfo) this.second;
        ItemInfo item = (ItemInfo) this.first;
        OSAppLibraryOuterFolder folder = (OSAppLibraryOuterFolder) this.third;
        Launcher launcher = folder.q;
        u02 option = (u02) tag;
        ArrayList hiddenApps = null;
        String packageName;
        try {
            if (item instanceof ShortcutInfo) {
                packageName = ((ShortcutInfo) item).componentName.getPackageName();
            } else if (item instanceof AppInfo) {
                packageName = ItemInfo.getPackageName(((AppInfo) item).intent);
            } else if (item instanceof AppWidgetItem) {
                packageName = ((AppWidgetItem) item).provider.getPackageName();
            } else {
                packageName = null;
            }
        } catch (Exception e) {
            packageName = null;
        }
        if (action != 101) {
            if (action != 103) {
                if (action == 114) {
                    // Action 114 casts the item to AppInfo, so it must only be offered for AppInfo
                    // items.
                    AppInfo shortcut = (AppInfo) item;
                    if (shortcut.intent.getComponent() != null) {
                        // The hidden-apps list is stored as JSON; a missing or unparsable list
                        // starts fresh, and the new entry records the flattened component plus the
                        // user handle's hash, or 0 without a user.
                        String json = ThemePrefs.getHiddenAppsList(folder.getContext());
                        com.google.gson.a gson = new com.google.gson.a();
                        try {
                            hiddenApps = (ArrayList) gson.c(json, new q25().b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (hiddenApps == null) {
                            hiddenApps = new ArrayList<>();
                        }
                        App app = new App();
                        app.setComponentName(shortcut.intent.getComponent().flattenToString());
                        UserHandleCompat user = item.user;
                        app.setUserHandle(user != null ? user.a.hashCode() : 0);
                        hiddenApps.add(app);
                        String updatedJson = gson.h(hiddenApps);
                        ThemePrefs.saveHiddenApps(folder.getContext(), updatedJson, true);
                    }
                    // The item is deleted from the database and from the folder; when the open
                    // folder shows this folderInfo and folder.y is null, its contents are
                    // re-sorted and redisplayed.
                    LauncherModel.deleteItemFromDatabase(launcher, item);
                    folderInfo.removeApp(shortcut, false);
                    if (folder.x == folderInfo && folder.y == null) {
                        ArrayList contents = new ArrayList<>(folder.x.apps);
                        Folder.sortFolderItems(folder.getContext(), folder.x.id, contents);
                        folder.u(contents);
                    }
                    // Removes the hidden app from the workspace or from the folder holding it.
                    for (ItemInfo workspaceItem : (ArrayList<ItemInfo>) ((ArrayList) LauncherModel.BG_DATA.workspaceItems).clone()) {
                        // Iterates a clone of workspaceItems, so the loop is unaffected if the
                        // shared list changes while it runs.
                        if (workspaceItem instanceof AppInfo) {
                            AppInfo workspaceShortcut = (AppInfo) workspaceItem;
                            Intent intent = workspaceShortcut.intent;
                            if (intent != null && intent.getComponent() != null) {
                                // Components are compared with toShortString; the first workspace
                                // shortcut whose view sits in a CellLayout has that view removed
                                // and ends the whole search, without a database delete.
                                if (workspaceShortcut.intent.getComponent().toShortString().equals(shortcut.intent.getComponent().toShortString())) {
                                    View itemView = launcher.L.A1(workspaceShortcut);
                                    if (itemView != null) {
                                        CellLayout layout = launcher.L.t1(itemView);
                                        if (layout != null) {
                                            layout.removeView(itemView);
                                            break;
                                        }
                                    }
                                }
                                // An AppInfo with a component never reaches the folder check,
                                // matched or not.
                                continue;
                            }
                        }
                        if (workspaceItem instanceof FolderInfo) {
                            FolderInfo workspaceFolder = (FolderInfo) workspaceItem;
                            // Inside a folder only the first matching shortcut is deleted from the
                            // database and folder; scanning then continues with the remaining
                            // workspace items.
                            for (AppInfo folderShortcut : workspaceFolder.apps) {
                                Intent intent = folderShortcut.intent;
                                if (intent != null && intent.getComponent() != null && folderShortcut.intent.getComponent().toShortString()
                                        .equals(shortcut.intent.getComponent().toShortString())) {
                                    LauncherModel.deleteItemFromDatabase(launcher, folderShortcut);
                                    workspaceFolder.removeApp(folderShortcut, false);
                                    break;
                                }
                            }
                        }
                    }
                    Context context = folder.getContext();
                    int[] preferenceDefaults = ThemePrefs.COLORS;
                    // The notice is shown unless the is_show_hide_app_notice preference has been
                    // set to false; it defaults to true.
                    if (PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean("is_show_hide_app_notice", true)) {
                        launcher.T1();
                    }
                    return;
                }
                if (action == 119) {
                    launcher.p1(true, item);
                }
            } else if (packageName != null) {
                AppPackageActions.uninstall(launcher, packageName);
            }
        } else if (packageName != null) {
            AppPackageActions.showAppInfo(launcher, packageName);
        }
    }

    /**
     * Same reader loop as the orientation probe, with UNKNOWN playing the role of -1: the first
     * non-UNKNOWN type wins and an empty list yields UNKNOWN.
     */
    @Override
    public ImageHeaderParser.ImageType m() throws IOException {
        List readers = (List) this.second;
        cy2 rewinder = (cy2) this.third;
        s14 arrayPool = (s14) this.first;
        int size = readers.size();
        int index = 0;
        while (true) {
            ImageHeaderParser.ImageType type;
            if (index >= size) {
                type = ImageHeaderParser.ImageType.UNKNOWN;
                return type;
            }
            vd3 reader = (vd3) readers.get(index);
            gz5 stream = null;
            try {
                stream = new gz5(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPool);
                type = reader.c(stream);
            } catch (Throwable e) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {}
                }
                rewinder.e();
                throw e;
            }
            try {
                stream.close();
            } catch (IOException e) {}
            rewinder.e();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
            index++;
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        vd8 impl = insets.a;
        mi3 statusBars = impl.f(1);
        mi3 displayCutout = impl.f(128);
        mi3 navigationBars = impl.f(2);
        View header = (View) this.first;
        int left = navigationBars.a;
        int bottom = navigationBars.d;
        // The header's top padding takes the larger of the status bar and cutout tops, so 63 and
        // 80 give 80, and the header clears both.
        int top = Math.max(statusBars.b, displayCutout.b);
        int right = navigationBars.c;
        header.setPadding(left, top, right, 0);
        // The host view gets only horizontal padding from the navigation bars; the list takes the
        // bottom inset below.
        view.setPadding(navigationBars.a, 0, right, 0);
        LibrarySettingActivity activity = (LibrarySettingActivity) this.third;
        // For the launcher_model_ios theme the list gets fixed dimension-based side padding
        // instead of 0; both branches set the bottom inset and return the insets unconsumed.
        boolean iosModel = activity.themeName.equals("launcher_model_ios");
        View list = (ListView) this.second;
        if (!iosModel) {
            list.setPadding(0, list.getPaddingTop(), 0, bottom);
            return insets;
        }
        list.setPadding((int) activity.getResources().getDimension(R.dimen.app_widget_preview_padding_left), list.getPaddingTop(),
                (int) activity.getResources().getDimension(R.dimen.app_widget_preview_padding_right), bottom);
        return insets;
    }

    public int p() {
        return ((ExtendedFloatingActionButton) third).z;
    }

    /**
     * Always finishes with a step of 1.0, so views that are not LauncherInsetListener are unaffected and LauncherInsetListener views
     * see full progress.
     */
    public void dispatchTransitionEnd(View view, boolean animated, boolean toWorkspace) {
        // The listener's end callback runs before the final step of 1.0 is delivered.
        if (view instanceof LauncherInsetListener) {
            ((LauncherInsetListener) view).onTransitionEnd((Launcher) first, animated, toWorkspace);
        }
        dispatchTransitionStep(view, 1.0F);
    }

    /**
     * Prepare only notifies the listener; unlike start and end it sends no progress step.
     */
    public void dispatchTransitionPrepare(View view, boolean animated, boolean multiplePagesVisible) {
        if (view instanceof LauncherInsetListener) {
            ((LauncherInsetListener) view).onTransitionPrepare((Launcher) first, animated, multiplePagesVisible);
        }
    }

    /**
     * Start notifies the listener and then resets progress to 0.0, so a transition begins from a
     * known step.
     */
    public void dispatchTransitionStart(View view, boolean animated, boolean toWorkspace) {
        if (view instanceof LauncherInsetListener) {
            ((LauncherInsetListener) view).onTransitionStart((Launcher) first, animated, toWorkspace);
        }
        dispatchTransitionStep(view, 0.0F);
    }

    /**
     * Views that are not LauncherInsetListener ignore steps.
     */
    public void dispatchTransitionStep(View view, float progress) {
        if (view instanceof LauncherInsetListener) {
            ((LauncherInsetListener) view).onTransitionStep(progress);
        }
    }

    /**
     * Kind 12 prints a key summary with the primary id and each key's type url, status, prefix and
     * id, but no key material; kinds 16 and 26 print "name{v1, v2}" from their linked nodes; any
     * other kind uses Object.toString.
     */
    @Override
    public String toString() {
        int kind = this.kind;
        String separator = "";
        switch (kind) {
            case 12:
                {
                    vr3 keyset = toKeyset();
                    int keysetInit = vu7.a;
                    wv2 infoBuilder = es3.y();
                    int primaryKeyId = keyset.B();
                    infoBuilder.f();
                    es3.w((es3) infoBuilder.b, primaryKeyId);
                    for (ur3 key : (Iterable<ur3>) keyset.A()) {
                        wv2 keyInfoBuilder = ds3.A();
                        String typeUrl = key.A().B();
                        keyInfoBuilder.f();
                        ds3.w((ds3) keyInfoBuilder.b, typeUrl);
                        xq3 status = key.D();
                        keyInfoBuilder.f();
                        ds3.y((ds3) keyInfoBuilder.b, status);
                        y95 prefixType = key.C();
                        keyInfoBuilder.f();
                        ds3.x((ds3) keyInfoBuilder.b, prefixType);
                        int keyId = key.B();
                        keyInfoBuilder.f();
                        ds3.z((ds3) keyInfoBuilder.b, keyId);
                        ds3 keyInfo = (ds3) keyInfoBuilder.c();
                        infoBuilder.f();
                        es3.x((es3) infoBuilder.b, keyInfo);
                    }
                    return ((es3) infoBuilder.c()).toString();
                }
            case 16:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.first);
                    builder.append('{');
                    // The node created by the constructor is skipped; printing starts with the
                    // node after it.
                    rr node = (rr) ((rr) this.second).c;
                    while (node != null) {
                        Object value = node.b;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping an array in an Object[] and stripping the outer brackets
                            // prints nested arrays by value: int[]{1, 2} becomes "[1, 2]" rather
                            // than an identity hash. Null values print as "null".
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = (rr) node.c;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            case 26:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.first);
                    builder.append('{');
                    i46 node = ((i46) this.second).b;
                    while (node != null) {
                        Object value = node.a;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = node.b;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Requires an encoder registered for xt0 in first; without one r72 is thrown. The writer is
     * given both encoder maps and the fallback in third for nested values.
     */
    public void encode(xt0 value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.first;
        wr5 writer = new wr5(stream, encoders, (HashMap) second, (u35) third);
        l72 encoder = (u35) encoders.get(xt0.class);
        if (encoder == null) {
            throw new r72("No encoder for " + String.valueOf(xt0.class));
        }
        encoder.a(value, writer);
    }

    /**
     * Reads without the lock: the g6.a thread reads third directly, others look up their slot in
     * the current snapshot and get null when they have none.
     */
    public Object getThreadValue() {
        long threadId = Thread.currentThread().getId();
        if (threadId == g6.a) {
            return third;
        }
        th7 values = (th7) ((AtomicReference) first).get();
        int slot = values.a(threadId);
        if (slot >= 0) {
            return values.c[slot];
        }
        return null;
    }

    /**
     * Returns the entry only when the index is in range, its status passes isUsableStatus and it
     * parsed; otherwise the matching message is passed on and null returned.
     */
    public as3 getEntry(int index) {
        List entries = (List) this.first;
        if (index >= 0 && index < entries.size()) {
            as3 entry = (as3) entries.get(index);
            if (isUsableStatus(entry.b)) {
                if (!entry.f) {
                    return (as3) entries.get(index);
                }
                r2.n(qj7.m(index, "Keyset-Entry at position ", " didn't parse correctly"));
                return null;
            }
            r2.n(qj7.m(index, "Keyset-Entry at position ", " has wrong status"));
            return null;
        }
        StringBuilder builder = qj7.t(index, "Invalid index ", " for keyset of size ");
        s82.k(entries.size(), builder);
        return null;
    }

    /**
     * Note the argument order: the first parameter goes into third, the second into first and the
     * third into second.
     */
    public ResourceHolder2(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The boolean only tells this overload apart from the four-argument one above; it is not
     * stored, and the slots are filled in argument order.
     */
    public ResourceHolder2(Object first, Object second, Object third, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three slots null; the caller fills them.
     */
    public ResourceHolder2(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 23 is buildConfig's role; the clock argument is not stored.
     */
    public ResourceHolder2(sz context, q72 encoding, ue8 clock, qo7 runtime) {
        kind = 23;
        this.first = context;
        this.second = encoding;
        this.third = runtime;
    }

    public ResourceHolder2(Context context) {
        kind = 4;
        // Both helpers receive this while the constructor is still running, and first stays null
        // for this kind.
        second = new ht(this, context);
        third = new zg(1, this);
    }

    public ResourceHolder2(Context context, TypedArray array) {
        kind = 22;
        this.first = context;
        this.second = array;
    }

    /**
     * Kind 11 backs the header probes and bitmap decode; the readers list is stored by reference,
     * and the descriptor is wrapped in a cy2 that every probe goes through.
     */
    public ResourceHolder2(ParcelFileDescriptor descriptor, ArrayList readers, s14 arrayPool) {
        kind = 11;
        c19.j(arrayPool, "Argument must not be null");
        this.first = arrayPool;
        c19.j(readers, "Argument must not be null");
        this.second = readers;
        third = new cy2(descriptor);
    }

    public ResourceHolder2(ResourceHolder2 other) {
        kind = 8;
        // Independent copies, so later writes to the new arrays leave other's arrays untouched.
        first = Arrays.copyOf((long[]) other.first, 10);
        second = Arrays.copyOf((long[]) other.second, 10);
        third = Arrays.copyOf((long[]) other.third, 10);
    }

    public ResourceHolder2(rr partial) {
        // Starts from three zeroed arrays, which fromPartial then fills from partial.
        this(8);
        fromPartial(partial, this);
    }

    public ResourceHolder2(l4 metadataRepo, zv5 spanFactory, bo1 glyphChecker, Set emojiAsDefaultStyleExceptions) {
        // Kind 9 is the emoji scanner; second and third must be set before the loop below, because
        // processEmojiSequence reads the trie root from second.
        kind = 9;
        this.first = spanFactory;
        this.second = metadataRepo;
        this.third = glyphChecker;
        if (!emojiAsDefaultStyleExceptions.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) emojiAsDefaultStyleExceptions) {
                String sequence = new String(codePoints, 0, codePoints.length);
                r9 callback = new r9(sequence, 4);
                // Each exception sequence is scanned with a cap of 1 and processAll true, so
                // hasGlyph is not consulted here and at most one match is reported to the r9
                // callback.
                processEmojiSequence(sequence, 0, sequence.length(), 1, true, callback);
            }
        }
    }

    public ResourceHolder2(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                // Kind 26 uses an i46 node and every other kind an rr node; second and third point
                // to the same empty node, which toString skips.
                third = second = new i46();
                this.first = name;
                return;
            default:
                third = second = new rr(23, false);
                this.first = name;
                return;
        }
    }

    /**
     * Kind 12 handle. Only when the wy2.a.b flag is set are duplicate key ids rejected with a
     * GeneralSecurityException and a primary entry required. third is set to null, so getPrimitive
     * treats this handle as its own unmonitored keyset.
     */
    public ResourceHolder2(List entries, er4 monitoring) {
        try {
            kind = 12;
            this.first = entries;
            this.second = monitoring;
            if (wy2.a.b.get()) {
                HashSet seenIds = new HashSet<>();
                boolean hasPrimary = false;
                for (as3 entry : (List<as3>) entries) {
                    int keyId = entry.d;
                    if (seenIds.contains(keyId)) {
                        throw new GeneralSecurityException(qj7.m(keyId, "KeyID ",
                                " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                    }
                    seenIds.add(keyId);
                    if (entry.e) {
                        hasPrimary = true;
                    }
                }
                // Without any entry flagged primary, sg4.w is called and the constructor does not
                // complete.
                if (!hasPrimary) {
                    sg4.w("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                    throw null;
                }
            }
            this.third = null;
        } catch (Throwable thrown) {
            // Checked exceptions leave through sneakyThrow, so this constructor need not declare
            // GeneralSecurityException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(x)", and the method
        // never returns normally.
        throw (T) thrown;
    }
}
