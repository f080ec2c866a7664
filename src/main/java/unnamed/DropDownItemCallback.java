package unnamed;

/**
 * Single-method callback handed one DropDownMenuItem result.
 */
public interface DropDownItemCallback {
    void onResult(DropDownMenuItem menuItem2);
}
