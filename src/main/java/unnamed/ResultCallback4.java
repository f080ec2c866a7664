package unnamed;

/**
 * Single-method callback handed one DropDownMenuItem result.
 */
public interface ResultCallback4 {
    void onResult(DropDownMenuItem menuItem2);
}
