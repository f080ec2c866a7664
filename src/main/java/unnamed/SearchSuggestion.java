/*
 * Immutable holder for one suggestion's text, set at construction.
 */
package unnamed;

public final class SearchSuggestion {
    public final String text;

    public SearchSuggestion(String text) {
        this.text = text;
    }
}
