package unnamed;

import android.content.Context;
import android.view.View;

/**
 * State shared by a list screen and its adapter: the drawer's rows, apps and section lookups, a
 * widget's surface and primary colours, and a motion layout's running transitions.
 */
public final class AppListModel {
    public Context context;
    public Object rows;
    public Object apps;
    public Object items;
    public Object sectionCache;
    public Object indexMap;
    public Object sectionResolver;
    public Object surfaceColor;
    public Object primaryColor;
    public Object memory;
    public Object finishedTransitions;
    public Object layout;

    public static AppListModel from(View view) {
        Object tag = view.getTag();
        return tag instanceof AppListModel ? (AppListModel) tag : null;
    }

    public static boolean isUnset(Integer color) {
        return color == null;
    }

    public int getColor(int defaultColor, String name) {
        Object color = "surface".equals(name) ? this.surfaceColor : "primary".equals(name) ? this.primaryColor : null;
        return color instanceof Integer ? (Integer) color : defaultColor;
    }
}
