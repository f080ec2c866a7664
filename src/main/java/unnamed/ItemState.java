/*
 * Mutable item record with a title, a child list and two flags, all starting false or null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemState {
    public String title;
    public boolean expanded = false;
    public boolean selected;
    public ArrayList items;
}
