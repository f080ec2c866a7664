/*
 * Multi-purpose helper whose int type selects how it behaves; it implements several callback and
 * provider interfaces at once. The static methods are independent utilities: piecewise-linear
 * interpolation over lookup tables, percent-encoding and decoding of URL components, and splitting
 * and rejoining query strings as flat name/value lists. parseQuery produces the alternating
 * name/value list that appendQuery consumes. Instance methods serve image cross-fades, preference
 * summaries, signature and key-pair-generator lookups, size ratios and outline creation.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.model.x.launcher.R;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MiscHelper implements SectionMergeAlgorithm, CompletionCallback, SuccessListener, PredicateCallback<ImageTarget>, PreferenceSummaryProvider, CacheStore {
    public static MiscHelper cachedInstance;
    public static volatile MiscHelper instance;
    /**
     * Read only by toString in the shown code: 1 prints "Empty", and any other value falls back to
     * Object.toString.
     */
    public final int type;

    public MiscHelper(int i) {
        this.type=i;
    }

    /**
     * 入力値 [input] を表 [xArr]・[yArr] に沿って線形補間します。
     */
    public static final float interpolate(float input, float[] xArr, float[] yArr) {
        // Works on the magnitude and reapplies the sign at the end, so the curve is odd-symmetric,
        // f(-x) = -f(x). xArr must be sorted ascending for the binary search and must not be
        // empty.
        float abs = Math.abs(input);
        float signum = Math.signum(input);
        int binarySearch = Arrays.binarySearch(xArr, abs);
        // On a miss, binarySearch returns -(insertionPoint + 1), so this recovers the index of the
        // first table x greater than abs.
        int insertionPoint = -(binarySearch + 1);
        if (binarySearch >= 0) {
            return yArr[binarySearch] * signum;
        }
        // Past the last x, the curve continues as a line through the origin with slope
        // lastY/lastX; for example, a last point of (2, 4) and an input of 3 gives 6. A zero lastX
        // returns 0 instead of dividing by zero.
        if (insertionPoint - 1 >= xArr.length - 1) {
            int last = xArr.length - 1;
            float lastX = xArr[last];
            float lastY = yArr[last];
            return lastX == 0.0f ? 0.0f : (lastY / lastX) * input;
        }
        // Below the first x, the segment starts at an implicit (0, 0). For example, xArr {1, 3},
        // yArr {10, 30} and input 2 give insertionPoint 1 and a fraction of 0.5, so the result is
        // 20.
        float x0 = insertionPoint == 0 ? 0.0f : xArr[insertionPoint - 1];
        float x1 = xArr[insertionPoint];
        float y0 = insertionPoint == 0 ? 0.0f : yArr[insertionPoint - 1];
        float y1 = yArr[insertionPoint];
        // The fraction is clamped to [0, 1] and forced to 0 when two x values are equal, which
        // avoids a division by zero on duplicate table entries.
        return (((Math.max(0.0f, Math.min(1.0f, x0 == x1 ? 0.0f : (abs - x0) / (x1 - x0))) * (y1 - y0)) + y0) * signum);
    }

    /**
     * Percent-encodes input over [pos, limit) and drops any escaping beyond what is needed. Flag
     * bit 1 resets pos to 0 and bit 2 extends limit to the full length.
     */
    public static String encode(int pos, int limit, int flags, String input, String encodeSet) {
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        // Each option is on while its bit is clear. Setting 8 makes every '%' get escaped, setting
        // 16 keeps a '%' even when no valid escape follows it, setting 32 stops special handling
        // of '+', and setting 64 escapes every code point of 128 and above.
        boolean alreadyEncoded = (flags & 8) == 0;
        boolean strict = (flags & 16) == 0;
        boolean plusIsSpace = (flags & 32) == 0;
        boolean unicodeAllowed = (flags & 64) == 0;
        // The first pass looks for the first character that needs rewriting; if there is none, the
        // substring is returned without building a buffer.
        int index = pos;
        while (true) {
            if (index < limit) {
                int codePoint = input.codePointAt(index);
                if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !unicodeAllowed) || StringSearch.containsChar(encodeSet, (char) codePoint))) {
                    break;
                } else if (codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input)))) {
                    break;
                } else if (codePoint == 43 && plusIsSpace) {
                    break;
                } else {
                    index += Character.charCount(codePoint);
                }
            } else {
                return input.substring(pos, limit);
            }
        }
        // The clean prefix is copied unchanged, and the rest is rewritten one code point at a
        // time.
        Buffer2 out = new Buffer2();
        out.writeUtf8Range(pos, index, input);
        Buffer2 bytes = null;
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            // With alreadyEncoded on, tab, line feed, form feed and carriage return are dropped:
            // index advances but nothing is written.
            if (!alreadyEncoded || !(codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13)) {
                // When plusIsSpace is on, '+' is written as "+" if alreadyEncoded is on and as
                // "%2B" otherwise; when plusIsSpace is off, it is escaped only if encodeSet
                // contains it.
                if (codePoint != 43 || !plusIsSpace) {
                    if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !unicodeAllowed) || StringSearch.containsChar(encodeSet, (char) codePoint))
                            || (codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, input))))) {
                        // The scratch buffer is created lazily and drained after every code point,
                        // so one buffer is reused for every escape.
                        if (bytes == null) {
                            bytes = new Buffer2();
                        }
                        // Each UTF-8 byte of the code point becomes '%' followed by two hex
                        // digits; for example, U+00E9 yields escapes for the bytes 0xC3 and 0xA9.
                        bytes.writeUtf8CodePoint(codePoint);
                        while (!bytes.exhausted()) {
                            byte readByte = bytes.readByte();
                            out.writeByte('%');
                            char[] hexDigits = HexDigitTable.HEX_DIGITS;
                            // Masking with 255 turns the signed byte into 0..255 before the high
                            // nibble is taken.
                            out.writeByte(hexDigits[((readByte & 255) >> 4) & 15]);
                            out.writeByte(hexDigits[readByte & 15]);
                        }
                    } else {
                        out.writeUtf8CodePoint(codePoint);
                    }
                } else {
                    out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                }
            }
            index += Character.charCount(codePoint);
        }
        return out.readUtf8();
    }

    /**
     * True when str has '%' at i followed by two hex digits, with all three characters before i2;
     * a digitValue of -1 counts as not a hex digit.
     */
    public static boolean isPercentEncodedAt(int i, int i2, String str) {
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && HexChars.digitValue(str.charAt(i + 1)) != -1 && HexChars.digitValue(str.charAt(i3)) != -1;
    }

    /**
     * Decodes percent escapes in input over [pos, limit). Flag bits 1 and 2 widen the range as in
     * encode, and bit 4 stops '+' from becoming a space.
     */
    public static String decode(int pos, int limit, String input, int flags) {
        if ((flags & 1) != 0) {
            pos = 0;
        }
        if ((flags & 2) != 0) {
            limit = input.length();
        }
        boolean plusIsSpace = (flags & 4) == 0;
        // Fast path: when the range has no '%' and no '+' that means a space, it is returned as a
        // substring.
        int index = pos;
        while (true) {
            if (index < limit) {
                char charAt = input.charAt(index);
                if (charAt != '%') {
                    if (charAt == '+' && plusIsSpace) {
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            } else {
                return input.substring(pos, limit);
            }
        }
        Buffer2 out = new Buffer2();
        out.writeUtf8Range(pos, index, input);
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            int lowIndex;
            // A '%' needs two more characters before limit, and both must be hex digits; otherwise
            // it is copied literally. For example, "%41" writes byte 0x41, while "%4G" keeps all
            // three characters.
            if (codePoint != 37 || (lowIndex = index + 2) >= limit) {
                if (codePoint == 43 && plusIsSpace) {
                    out.writeByte(' ');
                    index++;
                    continue;
                }
            } else {
                int high = HexChars.digitValue(input.charAt(index + 1));
                int low = HexChars.digitValue(input.charAt(lowIndex));
                if (!(high == -1 || low == -1)) {
                    // Decoded bytes go straight into the buffer, so a multi-byte sequence such as
                    // %C3%A9 joins back into one character when the buffer is read as UTF-8.
                    out.writeByte((high << 4) + low);
                    // The charCount of '%' is 1, so index lands just past the second hex digit.
                    index = Character.charCount(codePoint) + lowIndex;
                    continue;
                }
            }
            out.writeUtf8CodePoint(codePoint);
            index += Character.charCount(codePoint);
        }
        return out.readUtf8();
    }

    /**
     * Splits a query string on '&' into a flat list that alternates name and value. A part with no
     * '=' gets a null value, and only the first '=' in a part splits it; for example, "a=1&b"
     * gives [a, 1, b, null].
     */
    public static ArrayList parseQuery(final String str) {
        int ampIndex;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            ampIndex = StringSearch.indexOfChar(str, '&', i, 4);
            if (ampIndex == -1) {
                ampIndex = str.length();
            }
            int eqIndex = StringSearch.indexOfChar(str, '=', i, 4);
            // An '=' found after the next '&' belongs to a later part, so this part has no value.
            if (eqIndex == -1 || eqIndex > ampIndex) {
                String name = str.substring(i, ampIndex);
                arrayList.add(name);
                arrayList.add(null);
            } else {
                String name = str.substring(i, eqIndex);
                arrayList.add(name);
                String value = str.substring(eqIndex + 1, ampIndex);
                arrayList.add(value);
            }
            i = ampIndex + 1;
        } while (i <= str.length());
        return arrayList;
    }

    /**
     * Joins a flat name/value list, in the shape parseQuery builds, into out. It writes '&'
     * between pairs and omits '=' for null values; the list size must be even, or the last get
     * reads past the end.
     */
    public static void appendQuery(List list, final StringBuilder out) {
        IntStepRange range = RangeUtils.step(RangeUtils.until(0, list.size()), 2);
        int first = range.first;
        int last = range.last;
        int step = range.step;
        // For an empty list the stepped range is empty, so nothing is appended.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                String name = (String) list.get(first);
                String value = (String) list.get(first + 1);
                // Indices step by 2 from 0, so first > 0 holds for every pair after the first.
                if (first > 0) {
                    out.append('&');
                }
                out.append(name);
                if (value != null) {
                    out.append('=');
                    out.append(value);
                }
                if (first == last) {
                    return;
                }
                first += step;
            }
        }
    }

    /**
     * Packs the ratio of the new width to the current width as equal x and y factors, which keeps
     * the aspect ratio; a zero current width follows float division and gives infinity or NaN.
     */
    public long computeRatio(long currentItemDataType, long newItemDataType) {
        float d = SizeUtils.getWidth(newItemDataType) / SizeUtils.getWidth(currentItemDataType);
        return BitmapColorUtils.pack(d, d);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures; an unknown
        // package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public Object getKeyPairGenerator(String keyAlgorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider search; an unsupported algorithm
        // throws NoSuchAlgorithmException either way.
        if (provider == null) {
            return KeyPairGenerator.getInstance(keyAlgorithm);
        }
        return KeyPairGenerator.getInstance(keyAlgorithm, provider);
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                return super.toString();
            case 1:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Kind 16 is the strong cache that keeps nothing, so lookups fall through to the weak cache.
     */
    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public void set(Object key, Object value) {
    }

    /**
     * Ignores the second entry and the three ints: the result depends only on whether the first
     * entry's descriptor kind is 1 or 4.
     */
    public boolean isCompatible(MatchEntry first, MatchEntry second, int i, int i2, int i3) {
        int kind = first.descriptor.kind;
        return kind == 1 || kind == 4;
    }

    /**
     * Widens the outline by 30 dp on each horizontal side and keeps the full height; if 30 dp is
     * 60 px, a width of 100 gives horizontal bounds from -60 to 160.
     */
    public ShapeOutline createOutline(long size, LayoutDirectionMode layoutDirection, ScreenDensity measureScope) {
        float inset = measureScope.dpToPx(30.0f);
        return new RectOutline(new Bounds(-inset, 0.0f, SizeUtils.getWidth(size) + inset, SizeUtils.getHeight(size)));
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        String string;
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        if (!TextUtils.isEmpty(editTextPreference.getText())) {
            string = editTextPreference.getText();
        } else {
            string = editTextPreference.a.getString(R.string.not_set);
        }
        return string;
    }

    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public boolean test(Object value, final ImageTarget target) {
        Drawable newDrawable = (Drawable) value;
        ImageView imageView = target.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            // A transparent placeholder gives the TransitionDrawable a first layer when the view
            // has no drawable.
            drawable = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable, newDrawable});
        // With cross-fade off, the old layer stays opaque while the new one fades in over it.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }
}
