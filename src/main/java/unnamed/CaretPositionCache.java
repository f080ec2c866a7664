/*
 * Remembers the last horizontal caret position measured on a LayoutWrapper. The cache key combines
 * offset and caret variant, so a repeated query returns the stored value without measuring again.
 */
package unnamed;

public final class CaretPositionCache {
    public final LayoutWrapper layout;
    public int cacheKey;
    public float cachedX;

    public CaretPositionCache(LayoutWrapper layout) {
        this.layout = layout;
        // -1 cannot equal any key built from a non-negative offset, so the first call always
        // measures.
        this.cacheKey = -1;
    }

    public final float measureOffset(int offset, boolean atStartOfLine, boolean crossLineBoundary, boolean isLeadingCaret) {
        boolean isBoundary;
        int lineIndex;
        // An offset is a boundary when it equals its line's start or lineEnd. This is only tested
        // when atStartOfLine is set; otherwise it is treated as false.
        if (atStartOfLine) {
            lineIndex = LayoutHelpers.lineForOffset(this.layout.textLayout, offset, atStartOfLine);
            int lineStart = this.layout.textLayout.getLineStart(lineIndex);
            int lineTrailingDiff = this.layout.lineEnd(lineIndex);
            isBoundary = (offset == lineStart) || (offset == lineTrailingDiff);
        } else {
            isBoundary = false;
        }
        // Key is offset*4 plus a variant from 0 to 3. For example, offset 5 with a trailing caret
        // that is not at a boundary gives 20+3 = 23.
        int i = offset * 4;
        int diff = isLeadingCaret
                ? (isBoundary ? 0 : 1)
                : (isBoundary ? 2 : 3);
        int nextKey = i + diff;

        boolean useCache = cacheKey == nextKey;
        float leadingCaretPosition;
        if (useCache) {
            return cachedX;
        } else {
            if (isLeadingCaret) {
                leadingCaretPosition = this.layout.primaryHorizontal(offset, atStartOfLine);
            } else {
                leadingCaretPosition = this.layout.secondaryHorizontal(offset, atStartOfLine);
            }
            // Only calls with crossLineBoundary store their result. Other calls can still hit a
            // matching cached value, but they leave the cache unchanged.
            if (crossLineBoundary) {
                cacheKey = nextKey;
                cachedX = leadingCaretPosition;
            }
            return leadingCaretPosition;
        }
    }
}
