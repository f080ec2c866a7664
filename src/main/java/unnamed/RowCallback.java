package unnamed;

public interface RowCallback {
    void bind(ShortcutInfo2 sectionInfo);
}
