package unnamed;

/**
 * A category's display title, with the title used while it is empty.
 */
public final class CategoryTag {
    public final String title;
    public final String fallbackTitle;

    public CategoryTag(String title, String fallbackTitle) {
        this.title = title;
        this.fallbackTitle = fallbackTitle;
    }

    public String getFallbackTitle() {
        return this.fallbackTitle;
    }
}
