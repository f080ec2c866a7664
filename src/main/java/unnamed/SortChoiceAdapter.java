//SKEL
package unnamed;

public class SortChoiceAdapter {
}
