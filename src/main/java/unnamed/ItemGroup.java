/*
 * Holds a label, a depth and a children list. The no-argument constructor creates an empty list,
 * and the other stores the given list but does not keep extra.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public ArrayList children;
    public int depth;
    public String label;

    public ItemGroup() {
        this.children = new ArrayList();
    }

    public ItemGroup(int depth, String label, ArrayList children, ArrayList extra) {
        this.depth = depth;
        this.label = label;
        this.children = children;
    }
}
