package unnamed;

/**
 * A section of the A-Z app list: its name (the letter) and the list item that the fast scroller
 * jumps to for it.
 */
public final class FastScrollSectionInfo {
    public String sectionName;
    public LayoutSpan fastScrollToItem;
}
