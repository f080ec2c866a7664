//SKEL
package unnamed;

public class RecentAppEntry {
}
