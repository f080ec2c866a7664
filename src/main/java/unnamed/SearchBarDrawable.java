//SKEL
package unnamed;

public class SearchBarDrawable {
}
