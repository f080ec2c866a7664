//SKEL
package unnamed;

public class SortedIdList {
}
