package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The icons of an icon pack section, its header and the tint applied to them.
 */
public final class IconPackData {
    public Context context;
    public Object header;
    public ArrayList icons = new ArrayList();
    public int tint;
}
