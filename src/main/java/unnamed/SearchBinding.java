//SKEL
package unnamed;

public class SearchBinding {
}
