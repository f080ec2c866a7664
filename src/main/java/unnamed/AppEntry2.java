package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.UserHandle;

import java.util.ArrayList;

/**
 * One app row of the pickers and icon editors: its component, label, icon and the selection
 * state the screen toggles. The shared app view model and the current selection are kept here for
 * the widgets that follow them.
 */
public final class AppEntry2 {
    public static AppViewModel viewModel;
    public static final ArrayList selectedList = new ArrayList();
    public Object key;
    public ComponentName componentName;
    public UserHandle user;
    public CharSequence label;
    public Intent intent;
    public Object icon;
    public Bitmap iconBitmap;
    public boolean selected;
    public boolean checked;
}
