package unnamed;

/**
 * A wallpaper category as a row shows it: the key its wallpapers are filed under, its label and
 * icon, and the title of the section it opens.
 */
public final class CategoryEntry {
    public final String categoryKey;
    public final String label;
    public final String iconUrl;
    public final String sectionTitle;

    public CategoryEntry(String categoryKey, String label, String iconUrl, String sectionTitle) {
        this.categoryKey = categoryKey;
        this.label = label;
        this.iconUrl = iconUrl;
        this.sectionTitle = sectionTitle;
    }
}
