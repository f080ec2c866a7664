//SKEL
package unnamed;

public class SearchKeyListener {
}
