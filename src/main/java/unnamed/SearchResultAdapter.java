//SKEL
package unnamed;

public class SearchResultAdapter {
}
