/*
 * Single-method interface whose bind receives a WidgetPackageInfo.
 */
package unnamed;

public interface RowCallback {
    void bind(WidgetPackageInfo sectionInfo);
}
