package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public class ShortcutInfo2 extends ItemInfo {
    public final String packageName;
    public CharSequence contentDescription;
    public Bitmap iconBitmap;
    public boolean usingLowResIcon;
    public boolean needsIconLoad;

    public ShortcutInfo2(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShortcutInfo2)) {
            return false;
        }
        ShortcutInfo2 other = (ShortcutInfo2) o;
        return Objects.equals(this.packageName, other.packageName) && Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.user);
    }
}
