// Stand-in for AppCompat (androidx.appcompat:appcompat), ActionMenuItem under a plain name.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class NavigationMenuItem extends MenuItemData {
    public Context context;
    public CharSequence title;
    public int flags;
    public int numericModifiers;
    public int alphabeticModifiers;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
}
