package unnamed;

/**
 * Set on a keyword layout to hear when a search keyword is tapped.
 */
public interface KeywordClickListener {
}
