//SKEL
package unnamed;

public class SearchResultItem {
}
