/*
 * Collects unrelated static helpers: a ZIP end-of-central-directory locator over a
 * RandomAccessFile, byte and string utilities (UTF-8 lead-byte test, C-style escaping, truncation,
 * hashing), rounding and clamping, a trace-enabled check, and a launcher for the wallpaper detail
 * screen. Most helpers are independent. The exception is the static reflection cache used by
 * isTraceTagEnabled, which is filled on its first call below Android Q and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AppUtils {
    public static int stringHash(String string, int seed) {
        return StringBuilderUtils.hashString(seed, 31, string);
    }

    /**
     * Returns the end-of-central-directory record as a little-endian slice, paired with its
     * absolute file offset. It returns null when the file is shorter than the 22-byte minimum
     * record, or when no matching signature lies in the last i + 22 bytes. The parameter i is the
     * largest comment length to allow, capped at 65535 because the ZIP comment length field is 16
     * bits.
     */
    public static Pair findEndOfCentralDirectory(RandomAccessFile randomAccessFile, int i) throws IOException {
        if (i < 0 || i > 65535) {
            // If fail returns instead of throwing, an out-of-range limit yields null.
            ApiLevel26Impl.fail(MessageFormatter.format(i, "maxCommentSize: "));
            return null;
        }
        long length = randomAccessFile.length();
        if (length < 22) {
            return null;
        }
        // Only the tail that could hold the record plus its comment is read. A 1000-byte file with
        // i = 65535 gives a 978 + 22 = 1000 byte buffer starting at offset 0, while a 100000-byte
        // file with i = 0 reads only the last 22 bytes.
        ByteBuffer allocate = ByteBuffer.allocate((int) Math.min(i, length - 22) + 22);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        allocate.order(order);
        long start = length - allocate.capacity();
        randomAccessFile.seek(start);
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        if (allocate.order() != order) {
            ApiLevel26Impl.fail("ByteBuffer byte order must be little endian");
            return null;
        }
        // Scan backwards for the end-of-central-directory signature whose comment length matches its position
        int offset = -1;
        int capacity = allocate.capacity();
        if (capacity >= 22) {
            int maxOffset = capacity - 22;
            int min = Math.min(maxOffset, 65535);
            // i3 is the comment length being tried, from 0 upward, so the record nearest the end
            // of the file wins. A candidate is accepted only if its comment length at offset 20
            // equals the i3 bytes that follow it, which rejects signature bytes that merely occur
            // inside a comment.
            for (int i3 = 0; i3 <= min; i3++) {
                int candidate = maxOffset - i3;
                // Masking with 65535 reads the field as unsigned, so comment lengths above 32767
                // still compare correctly.
                if (allocate.getInt(candidate) == 101010256 && (allocate.getShort(candidate + 20) & 65535) == i3) {
                    offset = candidate;
                    break;
                }
            }
        }
        if (offset == -1) {
            return null;
        }
        ((Buffer) allocate).position(offset);
        // The slice starts at the record and shares the read buffer; its order is set again
        // because slice() resets it to big-endian.
        ByteBuffer slice = allocate.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        // Adding start turns the buffer index into an absolute file position.
        return Pair.create(slice, Long.valueOf(start + offset));
    }

    /**
     * 检查给定字节是否为UTF-8的首字节。
     */
    public static boolean isUtf8LeadByte(byte b) {
        // The comparison is signed: continuation bytes 0x80..0xBF are -128..-65 as Java bytes and
        // fail, while 0..127 and 0xC0..0xFF (-64..-1) pass.
        return b > (byte) -65;
    }

    /**
     * An unchecked exception thrown by the invoked method is rethrown unchanged, and any other
     * cause goes to ErrorReporter2.propagate. Reflection failures such as a missing field or
     * method are only logged at verbose level.
     */
    public static void handleReflectionException(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            ErrorReporter2.propagate(cause);
            return;
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }
    public static long traceTagValue;
    public static Method isTagEnabledMethod;
    public static Method setTagMethod;
    public static Method getTagMethod;

    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Trace.isEnabled();
        } else {
            try {
                // The method field doubles as the cache flag: the tag value is stored first, so a
                // non-null method means both are set, and a failed lookup leaves it null so the
                // next call retries.
                if (isTagEnabledMethod == null) {
                    traceTagValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
                }
                return (Boolean) isTagEnabledMethod.invoke(null, traceTagValue);
            } catch (Exception e) {
                handleReflectionException("isTagEnabled", e);
                return false; // 异常未被重新抛出时返回 false
            }
        }
    }

    public static final int roundToInt(float f) {
        // Rounds half away from zero in double arithmetic: 2.5 gives 3, -2.5 gives -3 and 1.4
        // gives 1. Values beyond the int range saturate through the narrowing cast.
        return (int) (f < 0.0f ? f - 0.5d : f + 0.5d);
    }

    public static int clamp(int number, int max) {
        // 首先确保最小值为 0
        int min = 0;
        // clamp(7, 5) is 5 and clamp(-3, 5) is 0; a negative max always yields 0 because the lower
        // bound is applied last.
        return Math.max(min, Math.min(number, max));
    }

    public static void startWallpaperDetail(Context context, WallpaperBean bean) {
        // getClass() throws NullPointerException on a null context before any intent is built.
        context.getClass();
        Intent intent = new Intent(context, (Class<?>) WallpaperDetailPagerActivity.class);
        int stableFlags = WallpaperDetailPagerActivity.stableFlags;
        intent.putExtra("extra_bean", bean);
        // Any Throwable from startActivity is ignored, so a failed launch is silent.
        try {
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    /**
     * Keeps at most the first 127 UTF-16 chars; a null string throws.
     */
    public static String truncateTo127(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * Builds a C-style escaped form of the bytes. Quote, apostrophe and backslash get a backslash,
     * and bytes 7..13 get their letter escapes. Other printable ASCII 32..126 is copied, and
     * everything else becomes a three-digit octal escape.
     */
    public static String escapeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        // continue moves straight to the next byte, while the default branch's
                        // break only leaves the switch; both end the iteration.
                        continue;
                    case 8:
                        sb.append("\\b");
                        continue;
                    case 9:
                        sb.append("\\t");
                        continue;
                    case 10:
                        sb.append("\\n");
                        continue;
                    case 11:
                        sb.append("\\v");
                        continue;
                    case 12:
                        sb.append("\\f");
                        continue;
                    case 13:
                        sb.append("\\r");
                        continue;
                    default:
                        if (b < 32 || b > 126) {
                            sb.append('\\');
                            // The octal digits come from the low 8 bits only, because masking with
                            // 3 discards sign-extended bits: byte -1 gives \377 and byte 0 gives
                            // \000.
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            sb.append((char) b);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
