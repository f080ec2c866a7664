//SKEL
package unnamed;

public class SearchController {
}
