package unnamed;

/**
 * Shared by every FastBitmapDrawable; the brightness filters themselves are kept in
 * FastBitmapDrawable.colorFilters.
 */
public final class ColorFilterCache {
}
