/*
 * Pairs an original string with its replacement, a flag saying which one is shown, and an optional
 * layout cache; equals and hashCode cover all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String replacementText;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(String originalText, String replacementText) {
        this.originalText = originalText;
        this.replacementText = replacementText;
        // A new substitution starts by showing the original text, with no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    /**
     * Two substitutions are equal only when both strings, the flag and the layout cache all match,
     * so toggling the flag changes equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSubstitution)) {
            return false;
        } else {
            TextSubstitution substitution = (TextSubstitution) other;
            if (!ColorUtils.areEqual(this.originalText, substitution.originalText)) {
                return false;
            } else if (!ColorUtils.areEqual(this.replacementText, substitution.replacementText)) {
                return false;
            } else if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
                return false;
            } else {
                return ColorUtils.areEqual(this.layoutCache, substitution.layoutCache);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds originalText's hash times 31 with replacementText and then the flag through helper
        // calls, and adds the cache's hash, or 0 when the cache is null; originalText must not be
        // null here, since its hashCode is called directly.
        return BatteryTextFormatter.combineHash(StringBuilderUtils.hashString(this.originalText.hashCode() * 31, 31, this.replacementText), 31, this.isShowingSubstitution) + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public String toString() {
        // Prints only the cache and the flag, leaving both strings out.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
