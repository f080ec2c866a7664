package unnamed;

/**
 * One clock style of the clock theme list: its key, the layout that draws it, and whether it is
 * selected or currently applied.
 */
public class ClockStyleItem {
    public String key;
    public int layoutId;
    public boolean selected;
    public boolean applied;
}
