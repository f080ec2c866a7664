package unnamed;

import android.graphics.drawable.Drawable;

public class RecentAppEntry extends SearchResultItem {
    public Drawable icon;
    public CharSequence label;
}
