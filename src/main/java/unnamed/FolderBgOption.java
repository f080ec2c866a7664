package unnamed;

/**
 * A background choice row of the super folder settings.
 */
public class FolderBgOption extends FolderItem {
}
