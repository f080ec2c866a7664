/*
 * Static helpers for lists, layout constraints packed into longs, bit packing, theme attributes,
 * and small UTF-8 text files under the app's files directory. It also has an abstract run hook,
 * which process calls. The file helpers are used together: getDir makes a named folder, and
 * readFile, writeFile and deleteFile act on names inside it. Reads return null on failure, and
 * write failures are only printed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtil {
    public static SharedPreferences searchPrefs;
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void spacer(ComposerScope composer, Object modifier) {
    }

    /**
     * Returns the range of valid indices, 0 up to size minus 1; for three items that is 0..2.
     */
    public static kotlin.ranges.IntRange pickRandom(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    /**
     * Adds horizontal to both width bounds and vertical to both height bounds, with each floored
     * at 0. An infinite max (Integer.MAX_VALUE) stays infinite. For example, width 10..100 with
     * horizontal -20 becomes 0..80.
     */
    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        return ConstraintsUtil.create(Math.max(0, ConstraintsUtil.minWidth(constraints) + horizontal),
                maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth + horizontal),
                Math.max(0, ConstraintsUtil.minHeight(constraints) + vertical),
                maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight + vertical));
    }

    /**
     * start takes bit 40 and up, end starts at bit 16, and flags fill the low 16 bits. end must
     * fit in 24 bits to stay clear of start. For example, (1, 2, 3) packs to 0x10000020003.
     */
    public static long packSpan(int start, int end, int flags) {
        return ((long) start << 40) | ((long) end << 16) | (flags & 0xFFFF);
    }

    /**
     * Runs block directly on database; readOnly and inTransaction are not read.
     */
    public static Object performQuery(ViewRef database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return block.invoke(database);
    }

    /**
     * Raises to the minimum, then caps at the maximum. With bounds 0..100, 150 gives 100 and -5
     * gives 0. If min exceeds max, max wins.
     */
    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, ConstraintsUtil.minWidth(constraints)), ConstraintsUtil.maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, ConstraintsUtil.minHeight(constraints)), ConstraintsUtil.maxHeight(constraints));
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return context.getDrawable(id);
    }

    public static <T> java.util.ArrayList<T> newArrayList(T[] elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    /**
     * Returns an unmodifiable view, so later changes to builder show through it.
     */
    public static List buildList(ListBuilder builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public abstract void run();

    /**
     * Lets callers trigger the subclass's run through a concrete method.
     */
    public void process() {
        run();
    }

    public static void processItems(ArrayList items, ItemProcessor processor, GridSpan span) {
        processor.process(items, span);
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // The finally block recycles the TypedArray even when getBoolean throws.
        try {
            return array.getBoolean(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    /**
     * A unique object that matches nothing but itself by identity.
     */
    public static final Object DELETED = new Object();

    public static int binarySearch(int size, int[] keys, int key) {
        // Searches only the first size keys, which must be sorted. A miss gives minus the
        // insertion point minus 1: 5 in [1,3,7] gives -3.
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    public static File getDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // mkdirs does nothing when the folder exists, and the File is returned whether or not it
        // could be created.
        dir.mkdirs();
        return dir;
    }

    public static void deleteFile(File dir, String name) {
        new File(dir, name).delete();
    }

    public static String readFile(File dir, String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            return null;
        }
        try {
            // Decodes as UTF-8; a missing file or a read error both give null.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeFile(String text, File dir, String name) {
        try {
            // Creates or truncates the file as UTF-8; the folder must already exist, and an
            // IOException is only printed.
            Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long toTimeSpan(long amount, TimeSpanUnit unit) {
        // Converts amount in the unit's time unit to milliseconds through toMillis.
        return unit.unit.toMillis(amount);
    }

    public static long pack(int start, int top, int end, int bottom) {
        // Packs four 16-bit fields, start highest: (1, 2, 3, 4) gives 0x0001000200030004. The
        // masks stop negative values from spilling into neighbors, and only the low 16 bits of
        // start survive the shift.
        return (long) start << 48 | (long) (top & 0xffff) << 32 | (long) (end & 0xffff) << 16 | bottom & 0xffff;
    }

    public static long clamp(long constraints, int max, int defaults) {
        return ConstraintsUtil.copy(constraints, 0, max, 0, max, defaults);
    }
}
