/*
 * Keeps the SearchCallback it was built with and has no other behavior.
 */
package unnamed;

public final class SearchSuggestionAdapter {
    public final SearchCallback callback;

    public SearchSuggestionAdapter(SearchCallback callback) {
        this.callback = callback;
    }
}
