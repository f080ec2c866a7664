package unnamed;

import java.util.Arrays;

/**
 * Base of the text boundary finders, and the clock fonts the settings offer: "default" (the
 * system font) followed by the 24 fonts that can be downloaded.
 */
public abstract class ContextUtils {
    public static final String[] defaultFontNames = {
            "default", "abril_fatface", "alfa_slab_one", "anton", "bangers", "bebas_neue", "caveat",
            "comfortaa", "dancing_script", "fredoka", "great_vibes", "indie_flower", "josefin_sans",
            "lobster", "monoton", "orbitron", "pacifico", "permanent_marker", "press_start_2p",
            "righteous", "satisfy", "shadows_into_light", "special_elite", "vt323", "zilla_slab"
    };
    /**
     * This is the same array object as defaultFontNames, not a copy, so a write through either
     * name shows in both.
     */
    public static final String[] fontFamilies = defaultFontNames;
    public static final String[] fontTitles = new String[defaultFontNames.length];

    static {
        // Each title is made by splitting the name on underscores and capitalizing each word's
        // first letter. For example, "press_start_2p" becomes "Press Start 2p" and "vt323" becomes
        // "Vt323".
        for (int i = 0; i < defaultFontNames.length; i++) {
            StringBuilder title = new StringBuilder();
            for (String word : defaultFontNames[i].split("_")) {
                if (title.length() > 0) {
                    title.append(' ');
                }
                title.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            fontTitles[i] = title.toString();
        }
    }

    public abstract int following(int offset);

    public abstract int preceding(int offset);

    public static boolean isSupportedFont(String name) {
        // The match is exact and case-sensitive, so "Anton" or "anton " is not supported. A null
        // name returns false.
        return Arrays.asList(defaultFontNames).contains(name);
    }

    public static boolean isValidFont(String name) {
        return isSupportedFont(name);
    }

    public static boolean isSpecified(long packed) {
        // Any packed value counts as specified unless it equals this one fixed sentinel.
        return packed != 0x7fc000007fc00000L;
    }

    public static long packSize(int width, int height) {
        // Width goes in the high 32 bits and height in the low 32 bits. The height is masked so
        // that a negative value does not fill the high half with sign bits: packSize(3, -1) gives
        // 0x00000003FFFFFFFF.
        return (long) width << 32 | height & 0xffffffffL;
    }

    public static ChoreographerHolder createPool(int maxPoolSize, Object factory) {
        return new ChoreographerHolder(maxPoolSize, factory);
    }

    public static void W(int transformed, int length, int offset) {
        // The length itself is a valid result, because the caret may sit after the last character.
        // Only values below 0 or above length throw.
        if (transformed < 0 || transformed > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + transformed + " is not in range of transformed text [0, " + length + "]");
        }
    }

    public static void V(int original, int length, int offset) {
        if (original < 0 || original > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + original + " is not in range of original text [0, " + length + "]");
        }
    }

    public static ContextElement getElement(CoroutineContext element, ContextKey key) {
        // Always returns null, for any element or key.
        return null;
    }

    public static CoroutineContext minusKey(CoroutineContext element, ContextKey key) {
        return element;
    }

    public static CoroutineContext plus(CoroutineContext element, CoroutineContext context) {
        return element;
    }

    public static int alignmentLineOf(LayoutCoordinator coordinator, DataHolder2 alignmentLine) {
        // Returns Integer.MIN_VALUE whatever the coordinator or line.
        return Integer.MIN_VALUE;
    }

    public static int calculateAlignmentLine(MeasureDelegate delegate, DataHolder2 alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
