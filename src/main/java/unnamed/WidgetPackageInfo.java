/*
 * An item keyed by package name and user: equality and hash use only these two, so it works as a
 * map key while its icon and description change.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public class WidgetPackageInfo extends ItemInfo {
    public final String packageName;
    public CharSequence contentDescription;
    public Bitmap iconBitmap;
    public boolean usingLowResIcon;
    public boolean needsIconLoad;

    public WidgetPackageInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WidgetPackageInfo)) {
            return false;
        }
        WidgetPackageInfo other = (WidgetPackageInfo) o;
        return Objects.equals(this.packageName, other.packageName) && Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
        return Objects.hash(this.packageName, this.user);
    }
}
