/*
 * Immutable tool entry holding a drawable resource, a deep-link key and a visible title.
 */
package unnamed;

public final class ToolItem {
    public final int iconRes;
    public final String key;
    public final String title;

    public ToolItem(int iconRes, String key, String title) {
        this.iconRes = iconRes;
        this.key = key;
        this.title = title;
    }
}
