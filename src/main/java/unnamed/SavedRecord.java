/*
 * Plain data holder: a depth, a list of child strings and a label.
 */
package unnamed;

import java.util.ArrayList;

public class SavedRecord {
    public int depth;
    public ArrayList<String> children;
    public String label;
}
