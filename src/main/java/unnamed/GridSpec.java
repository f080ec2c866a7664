package unnamed;

/**
 * One grid size choice of a super folder: its row count and preview picture.
 */
public final class GridSpec extends FolderItem {
    public int rowCount;
    public int previewRes;
}
