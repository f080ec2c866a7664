/*
 * Static one-line helpers used in place of repeated expressions. Several come in pairs where one
 * name only forwards to the other, so either name gives the same result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * Small shared helpers: battery and suffixed labels, inflating into a parent, the arithmetic of the
 * folder preview layout, bounded random values, and the pieces of generated toString and hashCode
 * methods.
 */
public final class BatteryTextFormatter {
    /**
     * The colour adapter of the dialog's colour cache, or null when its theme has none.
     */
    public static ColorAdapterLoader findLoader(ColorIconEditBottomDialogFragment fragment) {
        return fragment.colorCache.iconTheme.colorAdapter;
    }

    public static void formatBatteryText(int level, String suffix, TextView textView) {
        // Plain concatenation, not locale formatting: level 57 with "%" shows "57%".
        textView.setText(level + suffix);
    }

    public static void setTextWithSuffix(int value, String suffix, TextView textView) {
        formatBatteryText(value, suffix, textView);
    }

    public static View inflate(ViewGroup host, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Uses the host's context for the inflater, while the parent and attach flag are passed
        // through unchanged.
        return LayoutInflater.from(host.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String closeWith(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static void restoreState(ContextHolder2 context, long size) {
        context.getRecorder().restore();
        context.setSize(size);
    }

    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return closeWith(sb, value, close);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // One step of a hashCode chain: add the boolean's hash (1231 for true, 1237 for false),
        // then multiply. Hash 0, multiplier 31 and true give 1231 * 31 = 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static float mapValue(float fraction, float factor, float offset, float minimum) {
        // Linear map clamped from below: fraction 0.5, factor 10, offset 2 and minimum 8 give
        // max(8, 7) = 8.
        return Math.max(minimum, offset + factor * fraction);
    }

    /**
     * count times each, plus span times ratio: 3, 10, 20 and 0.5 give 30 + 10 = 40.
     */
    public static float sumOfProducts(int count, float each, float span, float ratio) {
        return count * each + span * ratio;
    }

    public static float scaledSpan(float first, float firstRatio, float second, float secondRatio) {
        return first * firstRatio + second * secondRatio;
    }

    /**
     * With divisor 2 this centres inner within outer, measured from start: 100, 60, 2 and 5 give
     * 20 + 5 = 25.
     */
    public static float scaledDifferencePlus(int outer, float inner, float divisor, float start) {
        return (outer - inner) / divisor + start;
    }

    public static float centerIn(int outer, float inner, float divisor, float start) {
        return scaledDifferencePlus(outer, inner, divisor, start);
    }

    public static float centeredStart(float scale, int cellSize, int containerSize, float divisor) {
        // Scales the cell first, then splits the leftover space by divisor: scale 0.5, cell 80,
        // container 100 and divisor 2 give (100 - 40) / 2 = 30.
        return (containerSize - scale * cellSize) / divisor;
    }

    public static float centerPosition(float scale, int cellSize, int containerSize, float divisor) {
        return centeredStart(scale, cellSize, containerSize, divisor);
    }

    public static float randomFloat(Random random, float range, float shift) {
        // Uniform in [-shift, range - shift): range 2 and shift 1 give values in [-1, 1).
        return random.nextFloat() * range - shift;
    }

    public static float nextFloat(Random random, float range, float shift) {
        return randomFloat(random, range, shift);
    }

    public static float randomGaussian(Random random, float range, float shift) {
        // A standard normal divided by 3 and scaled by range/2 falls within range/2 of zero about
        // 99.7% of the time. The clamp then bounds every value to [-shift, range - shift].
        float value = (float) random.nextGaussian() / 3.0f * (range / 2.0f);
        return Math.max(-shift, Math.min(range - shift, value));
    }

    public static Object elementFromEnd(int fromEnd, ArrayList list) {
        // fromEnd 1 gives the last element; 0, or a value above the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    public static void restore(ContextHolder2 drawContext, long size) {
        drawContext.getRecorder().restore();
        drawContext.setSize(size);
    }

    public static int ordinalOf(int value) {
        // Identity mappings: this and toIndex return their argument unchanged.
        return value;
    }

    public static int toIndex(int value) {
        return value;
    }

    public static int[] keysOf(int... keys) {
        // Returns the varargs array itself, so callers get the array built at the call site.
        return keys;
    }
}
