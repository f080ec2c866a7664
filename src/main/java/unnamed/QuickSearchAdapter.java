//SKEL
package unnamed;

public class QuickSearchAdapter {
}
