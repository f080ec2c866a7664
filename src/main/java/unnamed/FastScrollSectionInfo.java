package unnamed;

/**
 * A section of the A-Z app list: its name (the letter), the list item that the fast scroller
 * jumps to for it, and where that item sits along the scroll bar (0 to 1).
 */
public final class FastScrollSectionInfo {
    public String sectionName;
    public LayoutSpan fastScrollToItem;
    public float touchFraction;
}
