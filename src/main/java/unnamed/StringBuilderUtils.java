/*
 * Static helpers, most of which build strings by concatenation or fold values into hash codes. It
 * also reads JSON numbers from a Gson JsonReader, closes resources and rethrows checked exceptions
 * unchecked. readNumber selects a parsing strategy from an int code and falls back to parseDouble.
 * parseDouble rejects malformed text with JsonSyntaxException and rejects NaN or infinities unless
 * the reader is lenient.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class StringBuilderUtils {
    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String colorName(int i) {
        // 1 maps to "RED", 2 to "GREEN" and 3 to "BLUE"; any other value returns the literal
        // string "null".
        return i != 1 ? i != 2 ? i != 3 ? "null" : "BLUE" : "GREEN" : "RED";
    }

    /**
     * Code 1 reads a double, code 2 wraps the raw text in LazilyParsedNumber, and code 3 prefers a
     * Long but falls back to a Double. Any other code parses with LauncherHelper.parseBigDecimal.
     */
    public static Number readNumber(int i, JsonReader reader) throws java.io.IOException {
        Number number;
        if (i != 1) {
            if (i == 2) {
                return new LazilyParsedNumber(reader.nextString());
            }
            if (i != 3) {
                String text = reader.nextString();
                try {
                    return LauncherHelper.parseBigDecimal(text);
                } catch (NumberFormatException e) {
                    // The error message names both the text and the reader's previous path, and it
                    // wraps the original NumberFormatException.
                    throw new JsonSyntaxException(StringConcat.builderOf("Cannot parse ", text, "; at path ").append(reader.getPreviousPath()).toString(), e);
                }
            }
            String text2 = reader.nextString();
            // The character code 46 is '.', so any text containing a decimal point skips the Long
            // attempt.
            if (text2.indexOf(46) >= 0) {
                number = parseDouble(text2, reader);
            } else {
                try {
                    number = Long.valueOf(Long.parseLong(text2));
                } catch (NumberFormatException unused) {
                    // Text without a dot that still fails Long.parseLong ends up here; "1e3"
                    // becomes 1000.0, and "99999999999999999999", which overflows long, becomes a
                    // Double.
                    number = parseDouble(text2, reader);
                }
            }
            return number;
        }
        return reader.nextDouble();
    }

    public static Double parseDouble(String str, JsonReader reader) {
        try {
            try {
                Double value = Double.valueOf(str);
                // Double.valueOf accepts spellings such as "NaN" and "Infinity", so they are
                // checked here, after parsing succeeds.
                if (value.isInfinite() || value.isNaN()) {
                    // NaN and infinities pass only when the reader is lenient; any other
                    // strictness throws MalformedJsonException.
                    if (reader.getStrictness() != Strictness.LENIENT) {
                        throw new MalformedJsonException("JSON forbids NaN and infinities: " + value + "; at path " + reader.getPreviousPath());
                    }
                }
                return value;
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(StringConcat.builderOf("Cannot parse ", str, "; at path ").append(reader.getPreviousPath()).toString(), e);
            }
        } catch (Throwable undeclared) {
            // MalformedJsonException is checked, so sneakyThrow lets it escape a method that
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    public static int computeOffset(int i, int i2, int i3, int i4) {
        // Integer division truncates toward zero; computeOffset(17, 2, 4, 1) gives 15/4 = 3, plus
        // 1, which is 4.
        return ((i - i2) / i3) + i4;
    }

    public static int clampedScale(int i, int i2, int i3, int i4, int i5) {
        // The scaled value (i*i2)/i3 + i4 is raised to at least i5; (10, 3, 4, 0, 9) gives 7,
        // which becomes 9.
        return Math.max(((i * i2) / i3) + i4, i5);
    }

    public static int hashLong(int i, int i2, long j) {
        // This is one step of a chained hashCode: add the running hash i to the field's hash, then
        // multiply by i2; with i=1, i2=31 and a field hash of 5 it gives 186.
        return i2 * (Long.hashCode(j) + i);
    }

    public static int hashString(int i, int i2, String str) {
        return i2 * (str.hashCode() + i);
    }

    public static int hashList(List list, int i, int i2) {
        return i2 * (list.hashCode() + i);
    }

    public static ads_mobile_sdk.gk1 putAndCreate(LinkedHashMap linkedHashMap, String str, MappedValue mappedValue, LinkedHashMap linkedHashMap2) {
        linkedHashMap.put(str, mappedValue);
        // The value is stored in the first map, and the returned object is built from the second
        // map.
        return new ads_mobile_sdk.gk1(linkedHashMap2);
    }

    public static ClassCastException classCastException(Object obj) {
        // Calling getClass throws NullPointerException for a null argument; otherwise the
        // ClassCastException is returned, not thrown.
        obj.getClass();
        return new ClassCastException();
    }

    public static ClassCastException classCastExceptionFromIterator(Iterator it) {
        // This consumes one element from the iterator, and it throws NoSuchElementException if
        // none remains.
        it.next().getClass();
        return new ClassCastException();
    }

    public static String buildStringIntInt(int i, int i2, String str, String str2) {
        // Example: (3, 4, "w=", ",h=") gives "w=3,h=4".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String buildStringInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String buildStringIntTwo(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String buildStringLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatPlain(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        // The returned string includes whatever the builder held before these appends.
        return sb.toString();
    }

    public static String appendTwoAndString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void closeQuietly(AutoCloseable autoCloseable) throws Exception {
        if (!(autoCloseable instanceof AutoCloseable)) {
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The shared ForkJoinPool common pool is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        // Wait for termination; the first interrupt forces shutdownNow and is restored afterwards
                        int i = 0;
                        while (!terminated) {
                            try {
                                // Each wait lasts at most one day and repeats until the executor
                                // reports termination.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (i == 0) {
                                    executorService.shutdownNow();
                                    i = 1;
                                }
                            }
                        }
                        // The interrupt swallowed during waiting is re-asserted on the current
                        // thread so callers can still see it.
                        if (i != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
                return;
            }
            CloseableSupport.unsupported();
            return;
        }
        autoCloseable.close();
    }

    public static void logConcatenated(String str, String str2, String str3, String str4, String str5) {
        String string = new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
        // The joined text goes to ads_mobile_sdk.mt0.b as a single string.
        ads_mobile_sdk.mt0.b(string);
    }

    public static void appendIntStrings(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
